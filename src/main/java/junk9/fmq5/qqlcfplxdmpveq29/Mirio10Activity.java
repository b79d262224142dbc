/*
 * Sets its layout in onCreate and afterwards calls computeDeadline, discarding the result. The
 * class keeps no fields, and each of its five static helpers returns a fixed value that does not
 * depend on its arguments, so results never vary between calls or instances.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mirio10Activity extends Activity {

    @Override
    public void onCreate(Bundle seed) {

        super.onCreate(seed);
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_mirio10);
        // Runs after setContentView. The return is unused and nothing is changed, so the screen is
        // the same without it.
        computeDeadline(false, true, 0.5487181861000947);
    }

    /**
     * Always yields the same literal string for any index and ratio.
     */
    public static String buildTag(final int index, final double ratio) {
        return "skurresajb";
    }

    public static float computeBias(final int margin, final long sequence) {
        return 0.80270267F;
    }

    public static float computeGain(final boolean index, final String margin) {
        return 0.2509113F;
    }

    public static double computeRate(final boolean source) {
        return 0.5975468874655055;
    }

    public static long computeDeadline(final boolean score, final boolean mode, final double delay) {
        return -7096737793998862521L;
    }

}
