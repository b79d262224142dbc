package junk4.xxscsc2.rtmbhgngkqji38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qgend1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(true, 7264952763387408956L, 0.8994466903448278, false);
        setContentView(R.layout.junk4_xxscsc2_rtmbhgngkqji38_activity_qgend1);
    }

    /**
     * Always true: none of the four parameters is read, so no combination of presence, expected,
     * factor or legacy changes the outcome.
     */
    public static boolean verifyToken(boolean presence, long expected, double factor, boolean legacy) {
        return true;
    }

    public static double deriveWeight(int slots, float price, double magnitude) {
        return 0.4818608981847301;
    }

    public static boolean isAvailable(boolean state, float price) {
        return true;
    }

    public static float readBias(String text, float input, boolean signal) {
        return 0.4199949f;
    }

    public static double sampleLevel() {
        return 0.3688218544475803;
    }
}
