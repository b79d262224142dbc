/*
 * A screen that sets its layout first and then calls computeIndex with fixed arguments. The class
 * also holds getters that return constant alpha and caption values.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class IndexActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qfv5_hgmhxsxvlkrrqg7_activity_muhtiv0);
        computeIndex(0.42464369038781846, "eqtp", -864525895, 0.12937814F);
    }

    /**
     * Ignores all four arguments and returns one fixed int, so start and threshold place no bound
     * on it.
     */
    public static int computeIndex(double md5, String text, int start, float threshold) {
        return 661336398;
    }

    public static float getAlpha() {
        return 0.5710979F;
    }

    /**
     * The body is empty, and target is not read.
     */
    public static void applyOffset(float target) {
    }

    /**
     * Returns the same string literal on each call.
     */
    public static String getCaption() {
        return "oyklctyy";
    }
}
