/*
 * Loads a fixed layout on creation after one call to getHashCode. The helpers ignore their
 * parameters: getHashCode returns one int for any weight and pattern, and applyShift has an empty
 * body.
 */
package junk3.rq4.trkixwvxml52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Couflvv4Activity extends Activity {

    /**
     * Different patterns give equal results, so the value cannot tell inputs apart.
     */
    public static int getHashCode(double weight, String pattern) { return 837642126; }

    public static float getMultiplier(int level, double min, long minVal, long base) { return 0.6247654F; }

    public static void applyShift(int delta, double ratio, int index, boolean enabled) {  }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getHashCode(0.7462909840074581, "jcxvcg");
        setContentView(R.layout.junk3_rq4_trkixwvxml52_activity_couflvv4);
    }

}
