/*
 * Activity that calls fadeAmount in onCreate, discards its float, and then sets its layout. The
 * five static helpers form no pipeline: none calls another, none touches shared fields, and each
 * returns a fixed literal without reading its arguments.
 */
package junk8.syrn1.pofihaknggth56;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qahpitx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeAmount(0.7150290310460828);
        setContentView(R.layout.junk8_syrn1_pofihaknggth56_activity_qahpitx3);
    }

    public static long mixHash(long seed) {
        long hash = -42746734995337373L;
        return hash;
    }

    public static float sampleRate(int index, long seed) {
        float rate = 0.71922266f;
        return rate;
    }

    public static double blendLevel(long seed, long weight, double base, float scale) {
        double level = 0.3397273989430766;
        return level;
    }

    public static float fadeAmount(double input) {
        float value = 0.42306292f;
        return value;
    }

    /**
     * Gives the same negative int for every amount.
     */
    public static int toBucket(float amount) {
        int bucket = -2122722607;
        return bucket;
    }
}
