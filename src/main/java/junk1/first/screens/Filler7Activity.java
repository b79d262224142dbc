/*
 * An activity that calls currentTicks, drops the result, and sets its layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler7Activity extends Activity {

    /**
     * Returns one fixed long rather than reading any clock, so successive calls give equal values.
     */
    public static long currentTicks() {
        return 5839655969964990323L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTicks();
        setContentView(R.layout.junk1_dgy6_xvdfsfybces78_activity_vbjnrryv7);
    }
}
