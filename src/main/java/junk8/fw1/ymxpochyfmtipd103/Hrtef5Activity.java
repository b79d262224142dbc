/*
 * An Android Activity that calls windowSize with constant arguments, drops the float it returns
 * and then inflates its layout. windowSize ignores label, size and bias.
 */
package junk8.fw1.ymxpochyfmtipd103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hrtef5Activity extends Activity {
    public static float windowSize(String label, float size, long bias) {
        return 0.026556611F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowSize("obrdg", 0.9447908F, -39298305522463457L);
        setContentView(R.layout.junk8_fw1_ymxpochyfmtipd103_activity_hrtef5);
    }
}
