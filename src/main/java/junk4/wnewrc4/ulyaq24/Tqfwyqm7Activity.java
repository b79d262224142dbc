/*
 * Activity that calls getMergeRatio with fixed strings, ignores the float it returns and then sets
 * its layout.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tqfwyqm7Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getMergeRatio("byamv", 0.02651956280437795d, "ubgrgdfmfe");
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_tqfwyqm7);
    }

    public static float getMergeRatio(String s, double d, String s0) {
        return 0.90999234f;
    }

    /**
     * Returns one fixed int whatever string, float or longs are passed.
     */
    public static int getMergeCount(String s, float f, long l1, long l2) {
        return 783347285;
    }

}
