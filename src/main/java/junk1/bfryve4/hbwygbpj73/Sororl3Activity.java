/*
 * Shows one screen: onCreate runs the superclass setup, calls fetchRatio, then inflates its
 * layout.
 */
package junk1.bfryve4.hbwygbpj73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sororl3Activity extends Activity {
    /**
     * Takes no input and returns one fixed float.
     */
    public static float fetchRatio() {
        return 0.76667F;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// Called unqualified as a static member; its result is not stored.
		fetchRatio();
        
        setContentView(R.layout.junk1_bfryve4_hbwygbpj73_activity_sororl3);
        
    }
}
