/*
 * Shows one screen: onCreate runs the superclass setup, calls computeWidth, then inflates its
 * layout. Each helper returns a fixed float literal.
 */
package junk1.bfryve4.hbwygbpj73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jbaucpq1Activity extends Activity {
    /**
     * True and false both give the same float.
     */
    public static float computeWidth(boolean flag) {
        return 0.22972828F;
    }

    /**
     * Text, null included, value and flag are all ignored.
     */
    public static float computeHeight(String text, double value, boolean flag) {
        return 0.62238824F;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The float is not kept, so the layout sees no width from here.
		Jbaucpq1Activity.computeWidth(true);
        
        setContentView(R.layout.junk1_bfryve4_hbwygbpj73_activity_jbaucpq1);
        
    }

	public static float fetchScale() {
        return 0.3050332F;
    }
}
