/*
 * Screen that calls makeCode with fixed arguments before inflating its layout, discarding the
 * string it returns. Every static helper ignores its parameters: the value helpers return
 * hard-coded constants, isSupported always yields true, and drawOverlay has an empty body.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dmsrrwriq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeCode(-259886556, true, -1162855827826287934L);
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_dmsrrwriq7);
    }

    public static String makeCode(int code, boolean enabled, long id) {
        return "qfpmulsup";
    }

    public static double getAngle(long x) {
        return 0.12772755388287316;
    }

    public static float getContrast(double x, int y) {
        return 0.09250462F;
    }

    public static boolean isSupported(boolean inDist, String title, boolean isShown) {
        return true;
    }

    public static void drawOverlay(float x, float y, int z, String d) {
    }
}
