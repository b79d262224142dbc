/*
 * Activity that calls computeSpacing, then inflates its layout; computeSpacing and computeRate
 * return constants, so the flag, number and text they take have no bearing on the result.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rwsvoew7Activity extends Activity {

    public static float computeSpacing(boolean flag, double value) {
        return 0.679291F;
    }

    public static double computeRate(boolean flag, int number, String text) {
        return 0.08479258770990605;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSpacing(false, 0.4762540756055157);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_rwsvoew7);
    }

}
