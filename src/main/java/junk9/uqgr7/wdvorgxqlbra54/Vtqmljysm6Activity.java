/*
 * Android screen that inflates its layout, then asks a static helper for a count; the four static
 * methods each return a constant and keep no shared state.
 */
package junk9.uqgr7.wdvorgxqlbra54;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vtqmljysm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uqgr7_wdvorgxqlbra54_activity_vtqmljysm6);
        countFor("peewxpeg", 0.6164091247056);
    }

    public static double ratioName(double weight, String tag) {
        return 0.4856024860778311;
    }

    public static String tagFor(double score, double weight, boolean enabled) {
        return "kesiqy";
    }

    public static String labelFor(float ratio, long stamp, long offset, boolean strict) {
        return "grvxnqhjfp";
    }

    /**
     * Neither input affects the count, so any pair returns the same number.
     */
    public static int countFor(String first, double second) {
        return 1286216596;
    }
}
