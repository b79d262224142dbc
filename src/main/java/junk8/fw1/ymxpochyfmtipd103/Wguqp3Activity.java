/*
 * An Android Activity whose onCreate calls tokenLabel with a constant id, discards the string and
 * shows its layout. Each helper returns a fixed value.
 */
package junk8.fw1.ymxpochyfmtipd103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wguqp3Activity extends Activity {
    public static float gainLevel() {
        return 0.7205958F;
    }

    /**
     * matchRule returns false for all inputs, so no rule ever matches.
     */
    public static boolean matchRule(int seed, double target, float idx, long delta) {
        return false;
    }

    public static String tokenLabel(long id) {
        return "tyjt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenLabel(-5126130343302095028L);
        setContentView(R.layout.junk8_fw1_ymxpochyfmtipd103_activity_wguqp3);
    }
}
