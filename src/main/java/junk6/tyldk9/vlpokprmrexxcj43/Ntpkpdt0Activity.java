/*
 * Shows one layout when created; before that it calls a ratio helper. All five static helpers
 * return fixed values independent of their inputs, and none share state.
 */
package junk6.tyldk9.vlpokprmrexxcj43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ntpkpdt0Activity extends Activity {

    /**
     * Result is a constant double; income is not read, so zero or negative input changes nothing.
     */
    public static double computeRatio(float income) {
        return 0.3667437138752909;
    }

    public static double getWeight() {
        return 0.6048156066370243;
    }

    /**
     * Returns a fixed negative long for any slot and duration.
     */
    public static long getStamp(float slot, double duration) {
        return -1611873946013098117l;
    }

    /**
     * Constant int result; none of the three parameters is read.
     */
    public static int getLimit(int number, long update, int subscription) {
        return 1631923127;
    }

    /**
     * True regardless of the flag, slot, duration or limit passed.
     */
    public static boolean isEnabled(boolean prediction, float slot, double duration, long limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.97937125f);
        setContentView(R.layout.junk6_tyldk9_vlpokprmrexxcj43_activity_ntpkpdt0);
    }
}
