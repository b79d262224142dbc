/*
 * An Android screen that inflates its layout first and then calls applyBatch, a method with an
 * empty body, with fixed arguments; the remaining static helpers return hard-coded values and
 * share no state.
 */
package junk7.mxkg9.neullqwcts33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Faape2Activity extends Activity {

    public static void applyBatch(boolean flag, int count, long size, double ratio){}

    public static double phaseOf(String name, int count, boolean flag, double ratio){
        double xx = 0.6268209500908949;
        return xx;
    }

    public static float spanOf(long start, int count, float scale){
        float xx = 0.0053204894F;
        return xx;
    }

    /**
     * None of the four arguments is read, so null strings are accepted and the same double is
     * returned.
     */
    public static double rateFor(String name, boolean flag, String label, String unit){
        double xx = 0.5279070158682605;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before applyBatch runs; because applyBatch has an empty body,
        // swapping the two calls would change nothing visible.
        setContentView(R.layout.junk7_mxkg9_neullqwcts33_activity_faape2);
        applyBatch(false, 570765507, -100674380316502000L, 0.4879442528922753);
    }
}
