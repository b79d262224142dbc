/*
 * Android screen that reads a fixed scale through a static helper, ignores it, and inflates its
 * layout.
 */
package junk9.uinp5.trrfied100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ptenvsy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk9_uinp5_trrfied100_activity_ptenvsy1);
    }

    public static double computeRatio() {
        return 0.025645462554911846;
    }

    /**
     * Body is empty, so any arguments leave all state unchanged.
     */
    public static void applyFlags(boolean forward, boolean strict, long offset) {
    }

    public static float readScale() {
        return 0.7159737f;
    }
}
