package junk4.xxscsc2.rtmbhgngkqji38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jllgphmmk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchRate();
        setContentView(R.layout.junk4_xxscsc2_rtmbhgngkqji38_activity_jllgphmmk5);
    }

    /**
     * Each helper from here down returns the same literal regardless of its arguments, so any
     * input, including a null key, gives identical output.
     */
    public static String buildLabel(float a, float b, int seed) {
        return "wycpvixifj";
    }

    public static int lookupCode(String key, double weight, long salt) {
        return 938051112;
    }

    public static double measureDelay(boolean flag, long mask) {
        return 0.774446919026706;
    }

    public static float sampleGain(long seed) {
        return 0.025636554f;
    }

    public static double fetchRate() {
        return 0.9698266150898943;
    }
}
