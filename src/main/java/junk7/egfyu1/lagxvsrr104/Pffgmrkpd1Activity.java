/*
 * Inflates one layout on creation after calling a scoring helper with fixed arguments; all four
 * static helpers either return constants or do nothing.
 */
package junk7.egfyu1.lagxvsrr104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pffgmrkpd1Activity extends Activity {

    /**
     * Returns a fixed positive int.
     */
    public static int getPriority() {
        return 1928605432;
    }

    /**
     * Returns a fixed negative long on every call.
     */
    public static long getSeed() {
        return -9034241368699370528l;
    }

    /**
     * Score is the same double for any flags, seed string or duration.
     */
    public static double computeScore(boolean priority, String seed, long duration, boolean flag) {
        return 0.3886017018220922;
    }

    /**
     * The class has no cache field, and the body does nothing.
     */
    public static void clearCache() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, "gksnrfrwf", -890063187742260300l, false);
        setContentView(R.layout.junk7_egfyu1_lagxvsrr104_activity_pffgmrkpd1);
    }
}
