/*
 * Shows one screen: onCreate runs the superclass setup, calls fetchTimeout, then inflates its
 * layout.
 */
package junk1.bfryve4.hbwygbpj73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hfkgxiwj0Activity extends Activity {
    /**
     * Takes no input and returns one fixed long.
     */
    public static long fetchTimeout() {
        return 4669113539397359378L;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// Called unqualified as a static member; the returned long is not kept.
		fetchTimeout();
        
        setContentView(R.layout.junk1_bfryve4_hbwygbpj73_activity_hfkgxiwj0);
        
    }
}
