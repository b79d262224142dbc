/*
 * Inflates its layout and then calls playSound, whose body is empty, so no audio plays. The other
 * static helpers are not called here; each returns a constant, and isReady is always true.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sjekjk3Activity extends Activity {

    @Override
    public void onCreate(Bundle timeout) {

        super.onCreate(timeout);
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_sjekjk3);
        // Placing this after setContentView has no effect, because the call does nothing.
        playSound(false, true, "tespbebico", false);
    }

    public static float getOpacityLevel() {
        return 0.45833313F;
    }

    public static void playSound(final boolean count, final boolean ratio, final String scale, final boolean score) {
    }

    public static boolean isReady() {
        return true;
    }

    public static String buildKey(final double seed, final float ratio, final long offset, final float flag) {
        return "anyavqso";
    }

    /**
     * Start, end, limit and flag are all ignored, and the same long comes back even when end
     * precedes start.
     */
    public static long computeExpiry(final long start, final long end, final long limit, final boolean flag) {
        return 1523633082239630077L;
    }

}
