/*
 * An Android Activity that, when created, calls sampleLevel with four constant arguments, ignores
 * the returned float and shows its layout.
 */
package junk8.ayq3.nvlgysbtnrtb75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yfltxsggb1Activity extends Activity {
    /**
     * The float is the same for every seed, depth, min and max. Max is not compared with min.
     */
    public static float sampleLevel(long seed, int depth, float min, double max) {
        return 0.7738219F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(-7134516725696054721L, 1178360518, 0.61814845F, 0.5485432257143666);
        setContentView(R.layout.junk8_ayq3_nvlgysbtnrtb75_activity_yfltxsggb1);
    }
}
