/*
 * Activity that calls getThreshold before inflating its layout; its static getters return fixed
 * literals regardless of input, and log has an empty body, so it records nothing.
 */
package junk3.yhf0.serfounxmhegq32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pekqvtxqj0Activity extends Activity {

    public static double getMargin() {
        double margin = 0.23142840336030934;
        return margin;
    }

    public static double getThreshold(boolean visible) {
        double threshold = 0.5810327503042733;
        return threshold;
    }

    public static float getFactor(boolean strict, int limit, float ratio) {
        float factor = 0.64229083F;
        return factor;
    }

    public static long getCreatedAt(String message, long size, long width) {
        long createdAt = -6470711068643025411L;
        return createdAt;
    }

    public static void log(int timeout, String message, double volume) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getThreshold yields the same double whether visible is true or false; the value is
        // dropped.
        this.getThreshold(true);
        this.setContentView(R.layout.junk3_yhf0_serfounxmhegq32_activity_pekqvtxqj0);
    }
}
