package junk4.xxscsc2.rtmbhgngkqji38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xfsqpqtj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(false, 0.9489461197741555, -7243371954544046764L, 0.4184929109321194);
        setContentView(R.layout.junk4_xxscsc2_rtmbhgngkqji38_activity_xfsqpqtj8);
    }

    public static boolean isActive() {
        return true;
    }

    public static void logEvent(boolean enabled, double amount, long seed, double variance) {}

    /**
     * measureLoad and the helpers after it return constants; their size, offset, seed and baseline
     * inputs do not alter the result.
     */
    public static double measureLoad(int size, long offset, boolean peak, long seed) {
        return 0.8237721462853194;
    }

    public static float readThreshold(long seed, double baseline) {
        return 0.18892926f;
    }

    public static double scaleValue(double input) {
        return 0.9989175724041819;
    }
}
