/*
 * Activity that calls the empty reset method and then inflates its layout; the remaining static
 * helpers return fixed values.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vngorc5Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // reset has no body, so running it before setContentView has no effect on what is shown.
        reset();
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_vngorc5);
    }

    public static void reset() {
    }

    /**
     * Returns the same double for any three floats, NaN included.
     */
    public static double getDistance(float f1, float f2, float f3) {
        return 0.5417745916535753d;
    }

    public static float getOpacity(float f, long l, boolean b) {
        return 0.6823902f;
    }

    /**
     * Ignores all four arguments and returns one constant int.
     */
    public static int getSortOrder(long l1, String s, long l2, boolean b) {
        return 1187035747;
    }

}
