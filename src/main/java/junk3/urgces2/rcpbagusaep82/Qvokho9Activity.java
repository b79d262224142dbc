/*
 * Activity that calls getCaption before inflating its layout; the five static helpers each return
 * a literal of their declared type without reading any argument, so the two factor getters and the
 * others are constant functions.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qvokho9Activity extends Activity {

    public static double getWeightFactor(boolean verbose, float timeout, double depth) {
        double factor = 0.1728320474905204;
        return factor;
    }

    public static float getSpeed(double base) {
        float speed = 0.23796827F;
        return speed;
    }

    public static double getHeightFactor() {
        double factor = 0.5626290283073632;
        return factor;
    }

    public static String getCaption(float length, float speed, long id, boolean pending) {
        String caption = "csudtl";
        return caption;
    }

    public static float getDensity(double depth, float score, double priority, boolean enabled) {
        float density = 0.7398794F;
        return density;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCaption ignores all four arguments, including the negative long id, and returns the
        // same string; the returned value is discarded.
        this.getCaption(0.67778677F, 0.66284376F, -7473806101916371647L, true);
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_qvokho9);
    }
}
