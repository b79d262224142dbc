/*
 * Activity that calls computeSeed before inflating its layout; its three static helpers each
 * return a fixed long or string and keep no state.
 */
package junk0.kglc8.bsygb57;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ggmesulu3Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long size = computeSeed(0.196159080510522d,"xjmwhx");
        setContentView(R.layout.junk0_kglc8_bsygb57_activity_ggmesulu3);
    }

    public static long computeKey(int capacity, String label, float scale, int priority){
        long key = -5584134208319694949L;
        return key;
    }

    /**
     * Neither the ratio nor the group affects the result, so every call returns the same seed.
     */
    public static long computeSeed(double ratio, String group){
        long seed = -302630681252679011L;
        return seed;
    }

    public static String formatCode(float ratio, boolean degrade, double factor, float bias){
        String code = "buy";
        return code;
    }
}
