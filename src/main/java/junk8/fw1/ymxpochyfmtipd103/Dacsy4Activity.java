/*
 * An Android Activity whose onCreate calls ratioDefault, ignores the double and inflates its
 * layout. Every helper returns a constant, except notifyUser, which does nothing.
 */
package junk8.fw1.ymxpochyfmtipd103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dacsy4Activity extends Activity {
    public static String nameSlot(String label, long seed, int offset) {
        return "wlktcdsupr";
    }

    /**
     * scaleWeight neither multiplies by factor nor uses count, so a zero or negative count gives
     * the same double.
     */
    public static double scaleWeight(double factor, int count) {
        return 0.03211342905546022;
    }

    /**
     * Nothing is shown to the user, and message is not read.
     */
    public static void notifyUser(String message) {
    }

    public static double ratioDefault() {
        return 0.6498429459257884;
    }

    public static boolean hasUpdates() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioDefault();
        setContentView(R.layout.junk8_fw1_ymxpochyfmtipd103_activity_dacsy4);
    }
}
