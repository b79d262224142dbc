/*
 * Shows a single layout when created, first calling an expiry getter with fixed arguments; the
 * three static helpers return constants independent of their parameters.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lmvpyhc8Activity extends Activity {

    /**
     * Constant positive int for any flag, cache time and counts.
     */
    public static int getFrameCount(boolean vip, int cacheTimeInMin, float num2, int num) {
        return 1306219334;
    }

    /**
     * True for every question, min and max, so no input fails to match.
     */
    public static boolean isMatch(String question, String min, long max) {
        return true;
    }

    /**
     * Fixed negative long for all inputs.
     */
    public static long getExpiry(int num, String question, String min) {
        return -7197569416759870386l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExpiry(-567967786, "ijdufbfjvx", "svassgmvqb");
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_lmvpyhc8);
    }
}
