/*
 * Activity that calls getHint before setContentView; getHint and getDensity each return a constant
 * and share no state.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vdpdcthrs2Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned string is not kept, so the call leaves the activity unchanged.
        getHint(0.7169217629223325d, -3080889813255309761L, 4945920629611599264L);
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_vdpdcthrs2);
    }

    /**
     * Returns a fixed double for any inputs.
     */
    public static double getDensity(int i1, long l, boolean b, int i2) {
        return 0.6627939361549201d;
    }

    public static String getHint(double d, long l1, long l2) {
        return "hoexi";
    }

}
