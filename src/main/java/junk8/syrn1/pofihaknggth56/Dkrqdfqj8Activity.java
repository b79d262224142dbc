/*
 * Activity that sets its layout and then calls pickStep, ignoring the returned int; both static
 * helpers here return fixed literals.
 */
package junk8.syrn1.pofihaknggth56;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dkrqdfqj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syrn1_pofihaknggth56_activity_dkrqdfqj8);

        pickStep(0.6810593558111212, 0.82476884f);
    }

    /**
     * The argument is not read, so the result does not depend on value at all.
     */
    public static double halfValue(double value) {
        double result = 0.6866884051136223;
        return result;
    }

    public static int pickStep(double base, float scale) {
        int step = -52523232;
        return step;
    }
}
