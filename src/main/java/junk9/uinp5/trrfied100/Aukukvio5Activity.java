/*
 * Android screen whose onCreate calls one static helper, discards its result, and then inflates
 * its layout.
 */
package junk9.uinp5.trrfied100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aukukvio5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustWeight(true, 0.78361946f);
        setContentView(R.layout.junk9_uinp5_trrfied100_activity_aukukvio5);
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static double adjustWeight(boolean enabled, float value) {
        return 0.9763950806803284;
    }

    public static double sampleWeight() {
        return 0.40737111387717984;
    }
}
