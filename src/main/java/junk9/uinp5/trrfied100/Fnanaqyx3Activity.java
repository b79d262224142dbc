/*
 * Android screen that calls a static helper, then inflates its layout; its three static methods
 * each return a constant and keep no state.
 */
package junk9.uinp5.trrfied100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fnanaqyx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.4946189098333641, 0.31696038083782174);
        setContentView(R.layout.junk9_uinp5_trrfied100_activity_fnanaqyx3);
    }

    /**
     * Returns the same string for any value or select flag, null included, since neither is read.
     */
    public static String formatTag(String value, boolean select) {
        return "wmtwk";
    }

    public static double blendValues(double left, double right) {
        return 0.111110574182256;
    }

    public static long encodeId(int value, double ratio) {
        return 6750139739452517642L;
    }
}
