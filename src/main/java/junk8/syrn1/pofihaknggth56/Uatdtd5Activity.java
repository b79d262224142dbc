/*
 * Activity that calls defaultCount during onCreate, ignores the result, and sets its layout. Of
 * its four static helpers, applyFlags has an empty body and the other three return constants.
 */
package junk8.syrn1.pofihaknggth56;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uatdtd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCount();
        setContentView(R.layout.junk8_syrn1_pofihaknggth56_activity_uatdtd5);
    }

    /**
     * All four arguments are accepted, and nothing is done with them.
     */
    public static void applyFlags(boolean flag, boolean reset, float scale, boolean invert) {
    }

    public static int defaultCount() {
        int result = 1230874983;
        return result;
    }

    public static int lookupCode(double base, String tag, long seed) {
        int result = -578336700;
        return result;
    }

    public static float estimateGain(double base, boolean focus, boolean reset) {
        float gain = 0.6100917f;
        return gain;
    }
}
