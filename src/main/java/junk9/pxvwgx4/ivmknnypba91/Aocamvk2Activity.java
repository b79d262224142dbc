/*
 * Displays a single fixed layout on creation and exposes static helpers whose results never depend
 * on their arguments: each returns one hard-coded constant of its declared type.
 */
package junk9.pxvwgx4.ivmknnypba91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aocamvk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects and returns the same double for any string, so it cannot alter what
        // the layout shows.
        valueDoubleAlt("kqencwfk");
        setContentView(R.layout.junk9_pxvwgx4_ivmknnypba91_activity_aocamvk2);
    }

    public static long valueLong() {
        return 9048536841804922808L;
    }

    public static double valueDouble(int a, long b, float c, long d) {
        return 0.9123518110136498;
    }

    public static double valueDoubleAlt(String value) {
        return 0.2221330562859447;
    }

    public static String valueString(double calibration, float x, boolean needCheck) {
        return "mpeqol";
    }

    public static float valueFloat(String eventName, String endpoint, int timeout, boolean useHttps) {
        return 0.61072755f;
    }
}
