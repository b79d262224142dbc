/*
 * Inflates a single layout on creation, calling a static method that does nothing first; the other
 * static helpers return fixed strings and keep no state.
 */
package junk6.tyldk9.vlpokprmrexxcj43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Evmwim5Activity extends Activity {

    /**
     * Ignores all three arguments and returns a fixed string.
     */
    public static String getHeading(boolean prediction, long status, float accuracy) {
        return "denfgbm";
    }

    /**
     * Does nothing with either argument and returns immediately.
     */
    public static void updateOffset(double previousSum, float currentCount) {

    }

    /**
     * Same constant string for any arguments, including zero counts.
     */
    public static String getSummary(float total, long current, long count) {
        return "mbqtcnpbhn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateOffset(0.9973922777332392, 0.73672485f);
        setContentView(R.layout.junk6_tyldk9_vlpokprmrexxcj43_activity_evmwim5);
    }
}
