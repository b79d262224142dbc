/*
 * Only inflates its layout when created; none of the static helpers is called there. Each returns
 * a fixed value without reading its parameters, so countMatches does not scan label and
 * describeState does not reflect max, count, minVal or clamp.
 */
package junk3.rhhgrx9.ycmxgu28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lifdyllyw3Activity extends Activity {

    public static boolean isActive() { return true; }

    public static float formatEntry(int retries, float limit, String prefix) { return 0.8534457F; }

    /**
     * Same string for any inputs, even when minVal exceeds max.
     */
    public static String describeState(double max, long count, double minVal, boolean clamp) { return "xbq"; }

    public static float getRate() { return 0.27221203F; }

    public static int countMatches(String label, boolean flag) { return 1936709459; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_rhhgrx9_ycmxgu28_activity_lifdyllyw3);
    }

}
