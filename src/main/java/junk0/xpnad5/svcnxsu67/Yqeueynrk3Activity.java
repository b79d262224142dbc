/*
 * Shows one screen: onCreate runs the superclass setup, calls isEnabled, then inflates its layout.
 * Each helper returns a fixed literal regardless of its inputs.
 */
package junk0.xpnad5.svcnxsu67;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yqeueynrk3Activity extends Activity {
    /**
     * Same long for any text, null included, so different inputs collide.
     */
    public static long computeHash(String text) {
        return 6700669954104693404L;
    }

    public static int computeDelta(double first, double second) {
        return -1399360281;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The boolean result is not read, so it does not gate the layout.
		Yqeueynrk3Activity.isEnabled(false);
        
        setContentView(R.layout.junk0_xpnad5_svcnxsu67_activity_yqeueynrk3);
        
    }

    /**
     * Returns false for both true and false input.
     */
    public static boolean isEnabled(boolean flag) {
        return false;
    }
}
