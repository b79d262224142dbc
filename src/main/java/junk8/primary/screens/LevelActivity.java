/*
 * Displays a fixed layout, then passes a level to applyLevel, whose empty body leaves no effect.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ihcnlv1_tyhvrtrfdjpei0_activity_urldtx9);
        applyLevel(1577886591);
    }

    /**
     * Returns one constant for any min, so no index depends on its input.
     */
    public static int mapIndex(int min) {
        return 969662535;
    }

    public static int getCapacity() {
        return 234538006;
    }

    /**
     * Reports false for every input, including step values such as NaN.
     */
    public static boolean validateRange(int ratio, int threshold, double step) {
        return false;
    }

    public static float measureWeight(double rate, long level, int position, String seed) {
        return 0.4614979F;
    }

    public static void applyLevel(int maxplod) {

    }
}
