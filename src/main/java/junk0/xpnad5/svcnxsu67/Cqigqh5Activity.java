/*
 * Shows one screen by running the superclass setup and inflating its layout. Each static helper
 * here either does nothing or returns a fixed literal, whatever its arguments.
 */
package junk0.xpnad5.svcnxsu67;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cqigqh5Activity extends Activity {
    public static void reset() {}

    /**
     * Gives the same int for any text, null included, and any pair of floats.
     */
    public static int computeCode(String text, float first, float second) {
        return -1177867530;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_xpnad5_svcnxsu67_activity_cqigqh5);
        
    }

    /**
     * Neither factor nor count is read, so the result is one fixed long.
     */
    public static long computeToken(float factor, int count) {
        return 5101035296805595672L;
    }
}
