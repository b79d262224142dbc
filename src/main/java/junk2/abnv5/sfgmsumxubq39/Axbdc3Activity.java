/*
 * Builds a name with fixed arguments, ignores it, then shows its layout.
 */
package junk2.abnv5.sfgmsumxubq39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Axbdc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(true, -645714505, 0.5212381F);
        setContentView(R.layout.junk2_abnv5_sfgmsumxubq39_activity_axbdc3);
    }

    public static double readAngle() {
        return 0.40581440283574866;
    }

    /**
     * Has an empty body, so none of its four arguments has any effect.
     */
    public static void applyStyle(String message, double ratio, boolean limit, float margin) {
    }

    public static int computeSize(int factor, boolean enabled, float delay, long alpha) {
        return 2033279729;
    }

    /**
     * Returns one fixed string for any token, weight and power.
     */
    public static String buildName(boolean token, int weight, float power) {
        return "jmfdv";
    }
}
