/*
 * Calls computeWeight with two literal strings and a seed, discards the double, then inflates its
 * layout.
 */
package junk2.abnv5.sfgmsumxubq39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lbyexntam4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.116464674F, "nemurwtn", "qeyoavbqwe", -8079802504327190436L);
        setContentView(R.layout.junk2_abnv5_sfgmsumxubq39_activity_lbyexntam4);
    }

    public static String readPrefix() {
        return "cagcxtiou";
    }

    /**
     * Ignores flag, message, data and seed alike, so the result is the same even when the strings
     * are null.
     */
    public static double computeWeight(float flag, String message, String data, long seed) {
        return 0.24868221275106972;
    }

    public static long readDelay() {
        return 8653757465047393866L;
    }
}
