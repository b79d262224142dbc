/*
 * Displays a single layout on creation after calling a layout helper with fixed arguments. The
 * five static helpers keep no state; each either returns a constant or does nothing, so their
 * results never depend on input.
 */
package junk7.diuw7.fiqhgpnwr34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ovbwf2Activity extends Activity {

    /**
     * A null mask is accepted because neither argument is read.
     */
    public static double computeBias(String mask, double b) {
        return 0.6842095524963022;
    }

    public static float getGain() {
        return 0.06333923f;
    }

    /**
     * Constant positive long for any mask, flag and id.
     */
    public static long getDelay(int mask, boolean b, long id) {
        return 3400186233432772659l;
    }

    /**
     * Returns the same double for all inputs.
     */
    public static double computeThreshold(int mask, float b) {
        return 0.601991649591178;
    }

    /**
     * Does no work with its three ints and one float.
     */
    public static void applyLayout(int mask, float b, int random, int i) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(83275659, 0.5690753f, 1868203153, -1992191361);
        setContentView(R.layout.junk7_diuw7_fiqhgpnwr34_activity_ovbwf2);
    }
}
