/*
 * Activity that calls warmUp, which does nothing, before inflating its layout; the other static
 * helpers are not called here.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wylpusi10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wylpusi10Activity.warmUp();
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_wylpusi10);
    }

    public static void warmUp() {
        
    }

    /**
     * Returns the same literal string for any scale and text.
     */
    public static String captionFor(float scale, String text) {
        return "xmvsl";
    }

    /**
     * Returns true for every text and stamp, including null text.
     */
    public static boolean isAvailable(String text, long stamp) {
        return true;
    }

    public static int stageIndex(boolean flag) {
        return 1854486461;
    }


}
