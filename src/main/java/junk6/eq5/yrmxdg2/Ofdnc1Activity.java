/*
 * Activity that calls applyRotation before inflating its layout; applyRotation and drawOverlay
 * have empty bodies, while the getters and isValidRange return constants, so no state passes
 * between these methods.
 */
package junk6.eq5.yrmxdg2;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ofdnc1Activity extends Activity {
    public static float getThreshold() {return 0.5475569f;}
    public static void applyRotation(float weight, boolean level) {}
    /**
     * Reports true for every input, including null text.
     */
    public static boolean isValidRange(float weight, String text, float scale) {return   true;}
    public static void drawOverlay(double weight, int height, float scale) {}
    public static String getTag() {return "gqu";}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ofdnc1Activity.applyRotation(0.902903f, true);
        setContentView(R.layout.junk6_eq5_yrmxdg2_activity_ofdnc1);
    }
}
