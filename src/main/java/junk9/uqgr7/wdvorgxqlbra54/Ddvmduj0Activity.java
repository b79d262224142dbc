/*
 * Android screen that only inflates its layout; the static helpers beside it return fixed values
 * and take no inputs into account, so results never vary between calls.
 */
package junk9.uqgr7.wdvorgxqlbra54;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ddvmduj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uqgr7_wdvorgxqlbra54_activity_ddvmduj0);
    }

    /**
     * Always false, so a caller branching on it would take the disabled path every time.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static double ratioOf(String label, float scale) {
        return 0.6725730816407215;
    }

    public static double weightOf(long stamp, int index) {
        return 0.21714240788455563;
    }

    public static double spanOf(float min, float max, int count, double step) {
        return 0.37518298257470395;
    }

    public static double offsetOf(float base, String tag, boolean enabled, boolean strict) {
        return 0.6157210862489161;
    }
}
