/*
 * Inflates one layout in onCreate and then calls a scaling helper whose result is thrown away.
 * Each static method returns a constant no matter what it receives.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Grhha9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_grhha9);
        // Runs after setContentView; its return value is dropped, so the screen never depends on
        // it.
        computeScale(0.51577187F);
    }

    public static boolean isReady() {
        return false;
    }

    public static double computeRatio(float capacity, boolean flag, int count) {
        return 0.8063759558129673;
    }

    public static double computeScale(float threshold) {
        return 0.5258033772250941;
    }

    public static float computeOffset(int size, boolean value, String token, int capacity) {
        return 0.79363084F;
    }
}
