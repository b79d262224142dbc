/*
 * Shows one screen: onCreate runs the superclass setup, calls computeDecay, then inflates its
 * layout. All four helpers return fixed literals, so none of them reads its parameters.
 */
package junk1.bfryve4.hbwygbpj73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Irubyy7Activity extends Activity {
    /**
     * The three flags and value are ignored; every combination yields the same float.
     */
    public static float computeBias(double value, boolean first, boolean second, boolean third) {
        return 0.389861F;
    }

    public static int computeIndexValue(double first, double second) {
        return -119847254;
    }

    /**
     * No decay is computed from the inputs; the same double comes back for any value, longs or
     * count.
     */
    public static double computeDecay(double value, long first, int count, long second) {
        return 0.8894027492076284;
    }

    public static double computeGain() {
        return 0.5861031229925772;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The double result is not stored, so the screen is the same whatever is passed.
		Irubyy7Activity.computeDecay(0.003965987881700328D, 6530198944630810460L, 1785128741, -562958440001807955L);
        
        setContentView(R.layout.junk1_bfryve4_hbwygbpj73_activity_irubyy7);
        
    }

}
