/*
 * Displays one layout after calling shuffleJitter with fixed arguments and discarding the result;
 * the helpers return constants, so the seed, chance and weights are never read and no result
 * varies between calls.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jdiomal0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shuffleJitter(8575967689502419040L, 0.6342441F, false, 0.2324029948741152);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_jdiomal0);
    }

    public static boolean isShuffleOn(float chance) {
        return true;
    }

    public static float shuffleJitter(long seed, float amount, boolean enabled, double weight) {
        return 0.19543433F;
    }

    public static double shuffleWeight(int index, double weight, int offset) {
        return 0.2306307827175913;
    }

}
