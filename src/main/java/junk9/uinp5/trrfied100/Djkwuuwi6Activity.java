/*
 * Android screen that runs one static helper before inflating its layout; every static method here
 * ignores its inputs and returns a fixed value, so none of them share state.
 */
package junk9.uinp5.trrfied100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Djkwuuwi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateCount(-136981613, false, true, -3211980208325471814L);
        setContentView(R.layout.junk9_uinp5_trrfied100_activity_djkwuuwi6);
    }

    public static double compareLabels(String first, String second) {
        return 0.982403428146113;
    }

    public static float scaleFactor(boolean enabled) {
        return 0.38167435f;
    }

    /**
     * The four arguments passed from onCreate do not affect the fixed result, which onCreate
     * drops.
     */
    public static int calculateCount(int base, boolean enabled, boolean strict, long timeMs) {
        return 1558661023;
    }

    public static double measureWeight(boolean enabled) {
        return 0.9150481596224725;
    }
}
