/*
 * Reads getThreshold and then inflates its layout in onCreate. It keeps no fields and shares no
 * state with its static helpers. Every helper either returns a constant or has an empty body, so
 * the order of calls does not matter.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cwlnno6Activity extends Activity {

    @Override
    public void onCreate(Bundle factor) {

        super.onCreate(factor);
        // The value is not stored or used, and the layout set next is unaffected.
        getThreshold();
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_cwlnno6);
    }

    public static long getTimestamp() {
        return 6024601813874564520L;
    }

    /**
     * The body is empty, so nothing is reset for any level or mode.
     */
    public static void resetState(final double level, final String mode) {
    }

    public static double getThreshold() {
        return 0.7993340924917403;
    }

    public static float computeAlpha(final long count, final long threshold, final int limit, final double level) {
        return 0.6569003F;
    }

    public static long computeDuration(final double start) {
        return 7229683969356839941L;
    }

}
