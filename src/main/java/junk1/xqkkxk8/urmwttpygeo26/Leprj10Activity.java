/*
 * Runs isAllowed with fixed arguments before setting its layout, ignoring the boolean it returns.
 * Every static method here returns a constant, so none of them reads its parameters or any shared
 * state.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Leprj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("qceijfjm", "fpgqsj", 0.35432678532648787, 0.22427905F);
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_leprj10);
    }

    public static double computeRate(float flag, float distance) {
        return 0.4780420816849821;
    }

    public static double readLimit() {
        return 0.7585298797008134;
    }

    /**
     * Always true, even for null strings or NaN values.
     */
    public static boolean isAllowed(String threshold, String offset, double token, float capacity) {
        return true;
    }

    public static int computeCode(boolean signal, int sum, String window) {
        return -2060326181;
    }
}
