/*
 * Calls computeSlot and then inflates its layout in onCreate, ignoring the slot value. isExpired
 * always reports false, and logEvent has an empty body, so no event is recorded.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Opnbs0Activity extends Activity {

    @Override
    public void onCreate(Bundle mode) {

        super.onCreate(mode);
        // The string and doubles passed in do not affect the returned int.
        computeSlot(0.729316846319047, "rtynw", 0.09517613868658448);
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_opnbs0);
    }

    public static boolean isExpired(final double hash, final float score) {
        return false;
    }

    /**
     * Returns one fixed int whatever seed, limit or level is given.
     */
    public static int computeSlot(final double seed, final String limit, final double level) {
        return -2025665300;
    }

    public static void logEvent(final long margin, final boolean limit, final int level) {
    }

}
