/*
 * Shows one screen: onCreate runs the superclass setup, calls computeAverage, then inflates its
 * layout. Every helper returns a fixed float or, for resetState, does nothing.
 */
package junk1.bfryve4.hbwygbpj73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fqcggmqx5Activity extends Activity {
    public static void resetState() {}
    
	/**
	 * No averaging happens; value and both longs are ignored and a literal float is returned.
	 */
	public static float computeAverage(double value, long first, long second) {
        return 0.36296707F;
    }

    public static float computeRate(int count, String text, long amount, double value) {
        return 0.6921857F;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The float result is not stored, so it cannot influence the layout.
		Fqcggmqx5Activity.computeAverage(0.9991625832501224D, -8564930252592567297L, -8599844812789504853L);
        
        setContentView(R.layout.junk1_bfryve4_hbwygbpj73_activity_fqcggmqx5);
        
    }
}
