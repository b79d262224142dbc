/*
 * Shows one screen: onCreate runs the superclass setup, calls computeSize, then inflates its
 * layout. Each helper returns a fixed int whatever it is given.
 */
package junk1.bfryve4.hbwygbpj73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Egduh4Activity extends Activity {
    public static int computeSize(float factor) {
        return 2073432387;
    }

    /**
     * Ignores both text, null included, and amount.
     */
    public static int computeKey(String text, long amount) {
        return 634313163;
    }

    /**
     * Same int for any pair of strings and longs.
     */
    public static int computeSlot(String firstText, String secondText, long first, long second) {
        return -1785891970;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The int result is not kept, so nothing after this line uses it.
		Egduh4Activity.computeSize(0.75359654F);
        
        setContentView(R.layout.junk1_bfryve4_hbwygbpj73_activity_egduh4);
        
    }
}
