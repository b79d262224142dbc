/*
 * Shows one screen: onCreate runs the superclass setup, calls fetchBase, then inflates its layout.
 * Both helpers return fixed double literals.
 */
package junk0.xpnad5.svcnxsu67;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Scdtdj8Activity extends Activity {
    /**
     * Returns the same double for any text, null included, and any numbers.
     */
    public static double computeMix(String text, int count, double first, double second) {
        return 0.6444938508992164;
    }

    public static double fetchBase() {
        return 0.682447371905545;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The returned double is not kept, so the layout does not depend on it.
		Scdtdj8Activity.fetchBase();
        
        setContentView(R.layout.junk0_xpnad5_svcnxsu67_activity_scdtdj8);
        
    }
}
