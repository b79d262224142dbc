/*
 * Android screen that inflates its layout first and then calls a static sum helper whose result is
 * dropped.
 */
package junk9.uinp5.trrfied100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qvlrf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uinp5_trrfied100_activity_qvlrf0);
        sumTotals(0.5573875146973298, 448879380, 1513573172, 0.21366376433152023);
    }

    /**
     * Returns one constant no matter the four inputs.
     */
    public static int sumTotals(double ratio, int count, int total, double avg) {
        return 1488017536;
    }
}
