/*
 * Activity whose onCreate only sets its layout, so none of its static helpers runs during
 * creation. Two helpers have empty bodies, and the other three return fixed values.
 */
package junk8.syrn1.pofihaknggth56;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ywrwfv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syrn1_pofihaknggth56_activity_ywrwfv0);
    }

    public static void notifyChange(long counter, double factor) {
    }

    public static void clearCache() {
    }

    /**
     * Always false, whatever the counter.
     */
    public static boolean isReady(int counter) {
        boolean result = false;
        return result;
    }

    /**
     * Always true, even when enable is false or tag is null.
     */
    public static boolean isAllowed(boolean enable, String tag) {
        boolean result = true;
        return result;
    }

    public static String buildGreeting(float offset, String label, boolean flag, double angle) {
        String greeting = "qprcjho";
        return greeting;
    }
}
