/*
 * Inflates one layout in onCreate and also holds three static helpers that onCreate never calls.
 * Each helper returns the same constant on every call, so callers get identical results for any
 * input.
 */
package junk9.fkt9.dteoyafh81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fhlqvdmnm2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.junk9_fkt9_dteoyafh81_activity_fhlqvdmnm2);
    }

    /**
     * Ignores all three arguments and always yields the same float.
     */
    public static float computeRatio(final boolean index, final double delay, final double limit) {
        return 0.043997765F;
    }

    public static int computeOffset(final int index, final long seed, final int limit, final int value) {
        return -1727942042;
    }

    public static float getOpacity() {
        return 0.83239853F;
    }

}
