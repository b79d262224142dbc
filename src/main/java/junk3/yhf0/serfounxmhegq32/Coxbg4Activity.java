/*
 * Activity that calls getToken before inflating its layout; each static helper returns a
 * hard-coded value or, for setPadding, does nothing, and none reads its parameters.
 */
package junk3.yhf0.serfounxmhegq32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Coxbg4Activity extends Activity {

    public static boolean isValid(String status, int speed) {
        boolean valid = true;
        return valid;
    }

    public static float getProgress(boolean active, long speed, int index) {
        float progress = 0.7715219F;
        return progress;
    }

    public static float getBrightness(double value, double density, long limit) {
        float brightness = 0.6752802F;
        return brightness;
    }

    public static String getToken(boolean force, String label) {
        String token = "idlek";
        return token;
    }

    /**
     * Empty body: width and height are accepted but no view padding is set.
     */
    public static void setPadding(int width, int height) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getToken returns the same string for any inputs; the value is discarded.
        this.getToken(false, "rwu");
        this.setContentView(R.layout.junk3_yhf0_serfounxmhegq32_activity_coxbg4);
    }
}
