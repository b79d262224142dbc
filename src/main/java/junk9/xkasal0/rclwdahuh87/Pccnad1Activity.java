/*
 * Android screen that inflates its layout and then runs a static range check on fixed values; both
 * range checks always answer true.
 */
package junk9.xkasal0.rclwdahuh87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pccnad1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xkasal0_rclwdahuh87_activity_pccnad1);
        checkRange(0.0003655388683857508, -3425573940687204093L, 0.9682372f, false);
    }

    public static void reset() {
    }

    public static double baseRatio() {
        return 0.1244012187089214;
    }

    public static boolean isInRange(double value, long min, float max, float scale) {
        return true;
    }

    /**
     * True for any value, bound, threshold and strict flag, so no input falls outside the range.
     */
    public static boolean checkRange(double value, long max, float threshold, boolean strict) {
        return true;
    }
}
