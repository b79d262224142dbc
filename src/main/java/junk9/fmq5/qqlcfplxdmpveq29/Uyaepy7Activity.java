/*
 * Calls computeProgress and then sets its layout when created, discarding the progress value. Both
 * static helpers return constants and read none of their arguments.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uyaepy7Activity extends Activity {

    @Override
    public void onCreate(Bundle index) {

        super.onCreate(index);
        computeProgress(2413866564430873530L, 1521128246);
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_uyaepy7);
    }

    public static int computeBucket(final double hash, final double width, final String label) {
        return -1663333677;
    }

    /**
     * Returns the same double for every threshold and count, including zero or negative values.
     */
    public static double computeProgress(final long threshold, final int count) {
        return 0.871558455059923;
    }

}
