/*
 * Screen that only inflates its layout in onCreate. Its static helpers keep no state and read no
 * parameters: isExpired always returns false, isAllowed always returns true, getPriority and
 * getSequence return fixed numbers, and logEvent does nothing.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ybnriu10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_ybnriu10);
    }

    public static void logEvent(double latitude, String slot, float debugEncodeBalance, boolean isIncremental) {
    }

    public static int getPriority(long inBytes, double cur) {
        return 156812707;
    }

    public static boolean isExpired(double latitude, float debugEncodeBalance, String logPos) {
        return false;
    }

    public static boolean isAllowed(String name, boolean strict, int n) {
        return true;
    }

    /**
     * The reset and wrap flags have no effect, so every call returns the same value.
     */
    public static long getSequence(boolean reset, float f, boolean wrap) {
        return 4982860394634931912L;
    }
}
