/*
 * Activity that calls isValidRange and then inflates its layout; the capture methods have empty
 * bodies and buildHint returns one fixed string.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Trbaiu11Activity extends Activity {

    public static String buildHint(float ratio, String text) {
        return "rps";
    }

    /**
     * Always false: isValidRange(0.0, 1.0) and isValidRange(1.0, 0.0) both report an invalid
     * range.
     */
    public static boolean isValidRange(double value, double otherValue) {
        return false;
    }

    public static void startCapture() {}

    public static void stopCapture(long stamp, float ratio, int number, String text) {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isValidRange(0.3972439985397067, 0.6570372550448953);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_trbaiu11);
    }

}
