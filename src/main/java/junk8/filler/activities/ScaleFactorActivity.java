/*
 * An activity that computes a scale factor from a fixed seed and then inflates its layout; its
 * three static helpers return constants.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ScaleFactorActivity extends Activity {

    /**
     * Returns 0.75924414f for any seed.
     */
    public static float computeScaleFactor(long seed) {
        return 0.75924414f;
    }
    /**
     * Returns the same long for any start and end, even when end is less than start.
     */
    public static long computeWindow(double start,double end,float scale,int index) {
        return 8885322594332004606L;
    }
    /**
     * Returns the same double for every ratio.
     */
    public static double computeCurve(double ratio) {
        return 0.8572983509001426;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleFactor(7465852575738576229L);
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_omvei7);
    }
}
