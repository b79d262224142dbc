/*
 * Computes a factor from fixed arguments before setting the layout and discards it; each of the
 * three helpers returns a constant.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.5438706243443492, 0.38825022834315126, 0.8881565F, 8166626482383971983L);
        setContentView(R.layout.junk8_pw2_oasvyngowj35_activity_lteff3);
    }

    /**
     * Returns a fixed rate, so stamp and counter do not affect it.
     */
    public static double getRate(long stamp, long counter) {
        return 0.02827906689661408;
    }

    /**
     * Same float for any min, shouldSplit and seed.
     */
    public static float getWeight(int min, boolean shouldSplit, long seed) {
        return 0.70866007F;
    }

    public static float computeFactor(double ratio, double max, float value, long seed) {
        return 0.6811794F;
    }
}
