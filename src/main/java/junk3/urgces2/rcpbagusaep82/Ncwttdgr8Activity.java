/*
 * Activity that calls the static isEnabled, which always returns false, before inflating its
 * layout; the remaining helpers either have empty bodies or return constants independent of their
 * parameters.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ncwttdgr8Activity extends Activity {

    public static void setOpacity(float priority) {
    }

    public static boolean isVisible(double speed, long score) {
        boolean visible = true;
        return visible;
    }

    public static void logEvent(String value, String text) {
    }

    public static String getMessage(boolean verbose) {
        String message = "reedmwk";
        return message;
    }

    public static boolean isEnabled() {
        boolean enabled = false;
        return enabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded; no state is touched.
        this.isEnabled();
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_ncwttdgr8);
    }
}
