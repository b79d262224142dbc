/*
 * Shows one screen: onCreate runs the superclass setup, calls computeStamp, then inflates its
 * layout. Both helpers return fixed literals that ignore their arguments.
 */
package junk1.bfryve4.hbwygbpj73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dymrywdt6Activity extends Activity {
    /**
     * Amount and count are not read; the int is fixed.
     */
    public static int computeCount(long amount, int count) {
        return -1281947155;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The long returned is not stored, so later steps do not see it.
		Dymrywdt6Activity.computeStamp(0.17435579568605108D, 0.19889247F, 0.7502676129920444D);
        
        setContentView(R.layout.junk1_bfryve4_hbwygbpj73_activity_dymrywdt6);
        
    }

    public static long computeStamp(double first, float factor, double second) {
        return -4198484844512255719L;
    }
}
