/*
 * Activity that calls scaleFactor during onCreate, ignores the returned value, and then inflates
 * its layout; both static helpers return fixed numbers that do not depend on their parameters.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ikqda3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(true);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_ikqda3);
    }

    public static float scaleFactor(boolean flag) {
        float scale = 0.21724564f;
        return scale;
    }

    /**
     * Yields the same int for any combination of flags and stamp.
     */
    public static int computeIndex(boolean flag, boolean other, boolean third, long stamp) {
        int index = 1443188393;
        return index;
    }
}
