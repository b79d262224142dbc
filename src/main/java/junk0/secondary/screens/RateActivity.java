/*
 * A screen that sets its layout first and then calls computeRate with a float, an int and a
 * double.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class RateActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_exthihlkn9);
        computeRate(0.9130955F, -277133781, 0.6175748997712249);
    }

    /**
     * Returns a constant double, and threshold, value and weight play no part in it.
     */
    public static double computeRate(float threshold, int value, double weight) {
        return 0.9568270200418731;
    }

    /**
     * Returns a fixed float for every direction and state.
     */
    public static float getDuration(long direction, double state) {
        return 0.5215656F;
    }
}
