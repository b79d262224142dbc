/*
 * Shows one screen: onCreate runs the superclass setup, calls buildName, then inflates its layout.
 * Both helpers return fixed literals.
 */
package junk1.bfryve4.hbwygbpj73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sqqrw8Activity extends Activity {
    /**
     * Returns the same string for any doubles and either flag.
     */
    public static String buildName(double first, double second, boolean flag) {
        return "xrjskguhae";
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The string result is not stored, so no label on the layout comes from it.
		Sqqrw8Activity.buildName(0.9616745315872697, 0.6910667858882694, false);
        
        setContentView(R.layout.junk1_bfryve4_hbwygbpj73_activity_sqqrw8);
        
    }

    /**
     * Always true, with no state to check.
     */
    public static boolean isReady() {
        return true;
    }
}
