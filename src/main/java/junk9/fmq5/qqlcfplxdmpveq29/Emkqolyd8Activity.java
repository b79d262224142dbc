/*
 * Inflates one layout in onCreate after a call to computeWeight whose result is ignored. The other
 * helpers are static, hold no state and answer the same way on every call: clearCache does
 * nothing, and each compute method returns a constant.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Emkqolyd8Activity extends Activity {

    @Override
    public void onCreate(Bundle margin) {

        super.onCreate(margin);
        // Runs before setContentView, and the returned double is dropped.
        computeWeight(544899211, 0.4205588803843644);
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_emkqolyd8);
    }

    public static void clearCache() {
    }

    public static int computeLimit(final boolean index, final int score, final float height, final boolean flag) {
        return 1495202788;
    }

    /**
     * The hash is the same long for every factor, limit, key and count, so it cannot tell inputs
     * apart.
     */
    public static long computeHash(final long factor, final long limit, final float key, final int count) {
        return -5813274869135224816L;
    }

    public static double computeWeight(final int count, final double start) {
        return 0.11823244071901484;
    }

}
