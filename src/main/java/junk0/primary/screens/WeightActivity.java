/*
 * A screen that sets its layout and then calls computeWeight with a string, a long and two
 * fractional values.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class WeightActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qfv5_hgmhxsxvlkrrqg7_activity_wmfjt5);
        computeWeight("hqtk", -4505433323293536658L, 0.37821513F, 0.7546414272561527);
    }

    /**
     * Returns the same double for all inputs, and token may be null without an exception because
     * it is never dereferenced.
     */
    public static double computeWeight(String token, long value, float direction, double amount) {
        return 0.5249518729632249;
    }
}
