/*
 * Shows a fixed layout on creation; the bounds check it calls first returns a constant, and that
 * result is discarded.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class BoundsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(0.7119432671456688, 0.3850189572195095);
        setContentView(R.layout.junk8_ihcnlv1_tyhvrtrfdjpei0_activity_pamrdr6);
    }

    public static boolean checkBounds(double min, double max) {
        return true;
    }

    /**
     * Yields the same long for every combination of arguments, so callers cannot vary it.
     */
    public static long computeKey(boolean shouldJoin, int length, int seed, int repetitions) {
        return 2795467244963435012L;
    }
}
