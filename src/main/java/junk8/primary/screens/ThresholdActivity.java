/*
 * Only sets a layout on creation; its static getters and calculators return fixed numbers, and
 * none of them is called here.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ihcnlv1_tyhvrtrfdjpei0_activity_xrqyqte1);
    }

    public static float getThreshold() {
        return 0.1340388F;
    }

    public static long getDeadline() {
        return -2567386570223151019L;
    }

    public static long getMaxSize() {
        return 5146817502604562715L;
    }

    /**
     * Ignores extra, min and max and returns the same float.
     */
    public static float adjustGain(float extra, double min, long max) {
        return 0.12604713F;
    }

    /**
     * Gives a constant double whatever offset, ratio or shouldJoin hold.
     */
    public static double scaleAmount(long offset, double ratio, boolean shouldJoin) {
        return 0.8890801026283811;
    }
}
