/*
 * Shows one layout when created after a sample-recording call; the three static helpers hold no
 * state and their results do not depend on arguments.
 */
package junk7.egfyu1.lagxvsrr104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Serhot4Activity extends Activity {

    /**
     * Returns without storing either value.
     */
    public static void recordSample(long dims, long y) {

    }

    /**
     * A null count is accepted, and the same string comes back.
     */
    public static String formatKey(String count) {
        return "bqxhb";
    }

    /**
     * Fixed negative int for any number and range.
     */
    public static int getHash(long number, double range) {
        return -190610527;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(788995770770855377l, -4215141165500710724l);
        setContentView(R.layout.junk7_egfyu1_lagxvsrr104_activity_serhot4);
    }
}
