/*
 * Activity that calls windowLength before inflating its layout and ignores the result; clearBuffer
 * and sourceName are not called here.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lqlfxklel3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lqlfxklel3Activity.windowLength(0.01692921F, 0.19911563F, 735447506);
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_lqlfxklel3);
    }

    /**
     * Clears nothing and keeps no state.
     */
    public static void clearBuffer(int index) {
        
    }

    /**
     * Returns a fixed long; low, high and count are never combined.
     */
    public static long windowLength(float low, float high, int count) {
        return 8277917389979500462L;
    }

    public static String sourceName(long stamp, boolean flag) {
        return "biusv";
    }


}
