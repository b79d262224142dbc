/*
 * Inflates a single layout on creation after a buffer-update call. Of the four static helpers,
 * three return without doing anything and one returns a fixed double, so none changes shared
 * state.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hlosfw11Activity extends Activity {

    /**
     * Draws nothing; all three arguments are ignored.
     */
    public static void drawFrame(int num, float num1, double num2) {

    }

    /**
     * Constant double for any inputs.
     */
    public static double computeDistance(int num, long num1, long num2) {
        return 0.3341482391682564;
    }

    /**
     * The flag is not read and nothing is toggled.
     */
    public static void toggleMute(boolean enabled) {

    }

    public static void updateBuffer(int index, boolean bool, long number, double offset) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBuffer(1828645746, false, 7920424158142616932l, 0.2526650069105095);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_hlosfw11);
    }
}
