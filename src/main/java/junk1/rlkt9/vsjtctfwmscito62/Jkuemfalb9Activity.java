/*
 * Sets its layout on creation after calling measureDistance with two double literals.
 * measureDistance and formatLabel return fixed literals whatever they receive, and playTone has an
 * empty body, so no call here changes the screen.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jkuemfalb9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(0.40421338643335714, 0.6586807377882463);
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_jkuemfalb9);
    }
    public static String formatLabel(float value) {
        return "reimjvvgb";}
    public static double measureDistance(double first, double second) {
        return 0.5716319034947865;}
    public static void playTone(double frequency, boolean loop) {}
}
