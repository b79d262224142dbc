/*
 * Shows one screen: onCreate runs the superclass setup, calls buildKind, then inflates its layout.
 * Each helper returns a fixed literal and ignores its arguments.
 */
package junk0.xpnad5.svcnxsu67;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ucitype2Activity extends Activity {
    /**
     * Every count, including zero and negative values, maps to the same int.
     */
    public static int computeOrder(int count) {
        return -1054949353;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// Its string result is not stored, so the call leaves the screen unchanged.
		Ucitype2Activity.buildKind();
        
        setContentView(R.layout.junk0_xpnad5_svcnxsu67_activity_ucitype2);
        
    }

    public static String buildKind() {
        return "ohqiroqcj";
    }

    public static double computeMargin(boolean flag, String text) {
        return 0.14560709483666834;
    }
}
