/*
 * Shows a single screen whose layout is inflated in onCreate. The static helpers beside it play no
 * part in that path, and each one either returns a fixed value or does nothing, whatever its
 * arguments.
 */
package junk9.fkt9.dteoyafh81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dhrltso0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.junk9_fkt9_dteoyafh81_activity_dhrltso0);
    }

    /**
     * The token is ignored, so every call returns the same long.
     */
    public static long computeSeed(final int token) {
        return 3781671229610391589L;
    }

    public static int computeChecksum(final double index, final String name, final int factor, final String count) {
        return 779672218;
    }

    public static void applyTimeout(final long delay) {
    }

    public static double getScaleFactor() {
        return 0.9351105596365927;
    }

}
