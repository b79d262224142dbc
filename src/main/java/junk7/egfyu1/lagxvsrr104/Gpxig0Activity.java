/*
 * Inflates one layout on creation, preceded by a call to an availability check that holds no
 * state.
 */
package junk7.egfyu1.lagxvsrr104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gpxig0Activity extends Activity {

    /**
     * Returns true for every index and cache time, including zero or negative values.
     */
    public static boolean isAvailable(double index, long cacheTimeInMin) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(0.9941714057279132, 6527894849250550681l);
        setContentView(R.layout.junk7_egfyu1_lagxvsrr104_activity_gpxig0);
    }
}
