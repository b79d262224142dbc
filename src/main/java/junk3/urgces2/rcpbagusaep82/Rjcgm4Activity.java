/*
 * Activity that inflates its layout and then calls getFormat; the static helpers either have empty
 * bodies or return constants, ignoring their parameters.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rjcgm4Activity extends Activity {

    public static boolean isSupported(float width) {
        boolean supported = true;
        return supported;
    }

    public static void sync(double width) {
    }

    public static String getFormat(boolean verbose, boolean pending, int retryCount) {
        String format = "rgpsftk";
        return format;
    }

    public static void notifyUser(double speed, String label, float volume) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_rjcgm4);
        // getFormat returns the same literal for any flags and retry count; the result is not
        // kept.
        this.getFormat(false, true, -1589387384);
    }
}
