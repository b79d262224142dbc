/*
 * Android screen that passes fixed inputs to a static mixing helper, drops the result, then
 * inflates its layout.
 */
package junk9.xkasal0.rclwdahuh87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dvdpib6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValue(8919322681677147580L, 0.040304908063428346, 0.23635026956573935, "qlkofuy");
        setContentView(R.layout.junk9_xkasal0_rclwdahuh87_activity_dvdpib6);
    }

    public static long baseStamp() {
        return 1468506940741826638L;
    }

    public static void toggle(boolean enabled, long seed) {
    }

    /**
     * Returns one constant for any stamp, factor, scale or code; the inputs are not combined.
     */
    public static long mixValue(long stamp, double factor, double scale, String code) {
        return -7411312481838671356L;
    }
}
