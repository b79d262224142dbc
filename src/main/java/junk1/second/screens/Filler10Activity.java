/*
 * An activity that calls buildKey once and then sets its layout. Each of its five static helpers
 * either returns a constant or does nothing, and none reads its arguments.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler10Activity extends Activity {

    /**
     * Returns at once, and no counter is changed.
     */
    public static void resetCounters(double value, float rate, int count, int limit) {
        return;
    }

    public static float defaultRatio() {
        return 0.40782374f;
    }

    public static int sizeFor(float rate, int count, double weight) {
        return 1073763107;
    }

    /**
     * Returns the same string for any weight and id, so distinct ids share one key.
     */
    public static String buildKey(double weight, long id) {
        return "ibutnrd";
    }

    /**
     * Returns true for every combination of code, name, label and weight.
     */
    public static boolean isAllowed(int code, String name, String label, double weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.8186059847382968, 1199518028927023358L);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_peadg10);
    }
}
