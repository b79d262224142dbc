/*
 * Activity that sets its layout and then calls modeIndex, ignoring the returned int.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fbtrkwey7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_fbtrkwey7);
        Fbtrkwey7Activity.modeIndex(false);
    }

    /**
     * Returns the same negative int whether flag is true or false.
     */
    public static int modeIndex(boolean flag) {
        return -1513421376;
    }


}
