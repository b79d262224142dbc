/*
 * Inflates one fixed layout in onCreate after calling selectTheme and discarding its result; all
 * three static helpers return constants and ignore every argument.
 */
package junk4.mow8.baojwq88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cxeuoyuj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectTheme(539234623484592640L);

        setContentView(R.layout.junk4_mow8_baojwq88_activity_cxeuoyuj0);

    }

    public static float selectTheme(long seed) {
        return 0.4508112F;
    }

    /**
     * Yields false for every input, including NaN or zero zoom.
     */
    public static boolean shiftNeedsRebuild(double centerShift, double value, float zoom) {
        return false;
    }

    public static double computeScore(int value) {
        return 0.5123001812559073;
    }
}
