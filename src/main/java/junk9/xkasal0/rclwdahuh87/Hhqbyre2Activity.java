/*
 * Android screen that records an entry through a static helper before inflating its layout; its
 * five static methods keep no state, so clearState has nothing to clear.
 */
package junk9.xkasal0.rclwdahuh87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hhqbyre2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntry(1980754715, 8324063759691834595L, "rac");
        setContentView(R.layout.junk9_xkasal0_rclwdahuh87_activity_hhqbyre2);
    }

    public static float fractionFor(boolean active, float bias, long offset, double seed) {
        return 0.5136832f;
    }

    /**
     * Empty body; the score, stamp and tag are not stored.
     */
    public static void recordEntry(int score, long stamp, String tag) {
    }

    public static int bucketOf(double level) {
        return -512624017;
    }

    public static float weightFor(float factor, boolean flag, String name, boolean strict) {
        return 0.46674544f;
    }

    public static void clearState() {
    }
}
