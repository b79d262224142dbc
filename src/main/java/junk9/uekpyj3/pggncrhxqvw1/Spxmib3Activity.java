/*
 * Screen that calls computeDensity with fixed arguments, ignores the float it returns and then
 * inflates its layout.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Spxmib3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity(0.83739907F, 0.3276529998448606);
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_spxmib3);
    }

    /**
     * Returns the same float for any inputs, including zero or NaN.
     */
    public static float computeDensity(float soundCount, double timeSpan) {
        return 0.91202897F;
    }
}
