/*
 * Activity that sets its layout first and then calls getTimeout, ignoring what it returns; the
 * other two static methods are not reached from onCreate.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Iwkoc1Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_iwkoc1);
        getTimeout(722185994, -1121187471, 0.12372942310805846d, true);
    }

    public static double getTimeout(int i1, int i2, double d, boolean b) {
        return 0.5437391330499394d;
    }

    /**
     * Returns a fixed long for every pair of flags and any float.
     */
    public static long getDelayMillis(boolean b1, boolean b2, float f) {
        return 5421672834784021201L;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void clearTips() {
    }

}
