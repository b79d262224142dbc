/*
 * Sets its layout on creation and afterwards calls a bias reader with a fixed string. The five
 * static helpers share no state, and each returns a constant independent of its arguments.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wqifwnxy12Activity extends Activity {

    /**
     * Returns the same float for any string, null included.
     */
    public static float readBias(String num) {
        return 0.06533873f;
    }

    /**
     * True whatever the four arguments hold.
     */
    public static boolean isVisible(boolean num, String num1, float num2, long num3) {
        return true;
    }

    /**
     * Fixed float result for all inputs.
     */
    public static float computeFactor(double num, boolean char1, long num2, double num3) {
        return 0.6727726f;
    }

    /**
     * Same positive long for any two doubles.
     */
    public static long getSequence(double num, double num1) {
        return 1518392427624882799l;
    }

    /**
     * Constant string for either flag value and any number.
     */
    public static String getDescription(boolean char1, long num) {
        return "tavfsexvrq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_wqifwnxy12);
        readBias("hhdu");
    }
}
