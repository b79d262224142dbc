/*
 * Shows one screen: onCreate runs the superclass setup, calls computeSeed, then inflates its
 * layout. Every helper returns a fixed literal, independent of any argument.
 */
package junk0.xpnad5.svcnxsu67;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mcywtsna0Activity extends Activity {
    public static String buildTitle(boolean flag) {
        return "xxpk";
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The seed value is not kept, so nothing later in onCreate reads it.
		Mcywtsna0Activity.computeSeed();
        
        setContentView(R.layout.junk0_xpnad5_svcnxsu67_activity_mcywtsna0);
        
    }

    public static long computeSeed() {
        return -4933989608191593739L;
    }

    /**
     * All four arguments are ignored and the float literal is returned.
     */
    public static float computeScore(long first, long second, int count, boolean flag) {
        return 0.2722007F;
    }
}
