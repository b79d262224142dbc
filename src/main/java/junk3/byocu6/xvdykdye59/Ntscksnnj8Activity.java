/*
 * Displays one layout; onCreate first passes literal values to logEvent, whose body is empty so
 * nothing is recorded, and the remaining helpers each return one constant.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ntscksnnj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.37265056521368456, -196302968, -4425044011659094757L, "tmpxaknj");
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_ntscksnnj8);
    }

    /**
     * Text is never parsed, so null or non-numeric input gives the same count and fallback is
     * never used.
     */
    public static long parseCount(String text, double fallback) {
        return -6035186078823609312L;
    }

    public static String labelFor(int index, boolean selected) {
        return "whpruufg";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int pickColor(double hue, int base, double saturation) {
        return 717629989;
    }

    public static void logEvent(double value, int code, long time, String tag) {
    }

}
