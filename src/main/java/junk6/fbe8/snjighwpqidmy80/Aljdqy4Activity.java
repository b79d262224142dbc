/*
 * Activity that scores a fixed string with scoreText, discards the score, and inflates its layout;
 * each static helper ignores its arguments and returns a constant, so no result depends on the
 * text, mode or threshold.
 */
package junk6.fbe8.snjighwpqidmy80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aljdqy4Activity extends Activity {
    public static long computeHandle(String text, double count, int threshold, boolean mode) {return -2755899742877020442l;}
    public static int getRetryCount() {return 1839235569;}
    public static float scoreText(String text, boolean mode, int threshold) {return 0.9169047f;}
    /**
     * True for any opacity or tag.
     */
    public static boolean isSupported(float opacity, String tag) {return   true;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aljdqy4Activity.scoreText("wktvwfl", false, 831051669);
        setContentView(R.layout.junk6_fbe8_snjighwpqidmy80_activity_aljdqy4);
    }
}
