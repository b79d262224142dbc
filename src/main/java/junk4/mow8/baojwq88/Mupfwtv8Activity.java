/*
 * Inflates a fixed layout after calling checkLabel and discarding its result; every static helper
 * here returns a fixed value without reading its parameters.
 */
package junk4.mow8.baojwq88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mupfwtv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkLabel(true, "vwusx");

        setContentView(R.layout.junk4_mow8_baojwq88_activity_mupfwtv8);

    }

    public static double scaleRatio(float factor) {
        return 0.1370594835942064;
    }

    /**
     * Returns true even for a null or empty label, because label is never inspected.
     */
    public static boolean checkLabel(boolean enabled, String label) {
        return true;
    }

    public static int compareLabels(String first, String second, float weight, long seed) {
        return -935786118;
    }

    /**
     * Gives the same string for all four flag combinations.
     */
    public static String buildTag(boolean primary, boolean secondary) {
        return "ohmyobtb";
    }
}
