/*
 * Android screen that calls one static helper, then inflates its layout; each of its five static
 * methods returns a fixed value.
 */
package junk9.uinp5.trrfied100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gsnwdni4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.8521353247742841);
        setContentView(R.layout.junk9_uinp5_trrfied100_activity_gsnwdni4);
    }

    public static int hashLevel(double level) {
        return 1587434384;
    }

    public static double sampleRate() {
        return 0.18451769125431594;
    }

    /**
     * The total passed in is ignored, so the call in onCreate yields the same count each time.
     */
    public static int countItems(double total) {
        return 257011358;
    }

    public static int pickIndex(double seed, float bias) {
        return 1911441237;
    }

    public static String labelText() {
        return "nurjalu";
    }
}
