/*
 * When created, the activity calls computeInterval and then inflates its layout. Both static
 * helpers return a fixed long and read none of their parameters.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jdgbeh9Activity extends Activity {

    @Override
    public void onCreate(Bundle start) {

        super.onCreate(start);
        // The returned long is dropped, so this line has no effect on the screen.
        computeInterval(0.7658162F, 1048861765, 0.031270255139381975);
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_jdgbeh9);
    }

    /**
     * Gives the same result for any margin and weight.
     */
    public static long computeSpan(final double margin, final long weight) {
        return 4542038857429656445L;
    }

    public static long computeInterval(final float key, final int sequence, final double limit) {
        return 2534490412422462031L;
    }

}
