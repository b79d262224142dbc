/*
 * A screen that calls computeLimit with two floats and an int before setting its layout.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class LimitActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeLimit(0.0071697235F, 0.9233334F, -1994443087);
        setContentView(R.layout.junk0_qfv5_hgmhxsxvlkrrqg7_activity_uwvmgngls7);
    }

    /**
     * Returns a constant int regardless of state, mode or target, so negative target values change
     * nothing.
     */
    public static int computeLimit(float state, float mode, int target) {
        return 17691637;
    }

    /**
     * Returns one fixed string for every combination of its two booleans and any direction.
     */
    public static String getMode(boolean index, int direction, boolean range) {
        return "oixeymvi";
    }
}
