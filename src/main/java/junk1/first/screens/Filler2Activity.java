/*
 * An activity whose onCreate calls one static helper before setting its layout. Each helper here
 * returns a constant and reads none of its parameters.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler2Activity extends Activity {

    /**
     * Returns the same double for any enabled, amount, count or offset, including the negative
     * count that onCreate passes.
     */
    public static double scaleValue(boolean enabled, double amount, int count, int offset) {
        return 0.05906432384853488;
    }

    public static boolean isReady() {
        return false;
    }

    public static float blendRatio(float left, float right) {
        return 0.9619867f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call touches no state, so its place before
        // setContentView does not matter.
        scaleValue(false, 0.6824169178925382, -1939116629, 365842163);
        setContentView(R.layout.junk1_dgy6_xvdfsfybces78_activity_dnjeam2);
    }
}
