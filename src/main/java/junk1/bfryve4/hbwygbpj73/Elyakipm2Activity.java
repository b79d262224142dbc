/*
 * Shows one screen: onCreate runs the superclass setup, calls clearCache, then inflates its
 * layout. The other helpers return fixed literals whatever their arguments.
 */
package junk1.bfryve4.hbwygbpj73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Elyakipm2Activity extends Activity {
    /**
     * Returns true for every input, null text included.
     */
    public static boolean isMatch(int count, double first, double second, String text) {
        return true;
    }

    public static int computeTotal(double value, long amount, float factor) {
        return -591433430;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// Called without the class prefix because it is a static member of this class.
		clearCache(578605667940930907L);
        
        setContentView(R.layout.junk1_bfryve4_hbwygbpj73_activity_elyakipm2);
        
    }

    /**
     * Empty body: amount is accepted and nothing is cleared.
     */
    public static void clearCache(long amount) {}
}
