/*
 * An Android Activity whose onCreate calls buildSeed, ignores the value, and then inflates its
 * layout. Both static helpers return a hard-coded long whatever their arguments.
 */
package junk8.ayq3.nvlgysbtnrtb75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ffqeowol6Activity extends Activity {
    public static long buildSeed(int value) {
        return -2206536462498850447L;
    }

    public static long mixFlags(boolean high, int mid, boolean low) {
        return 7400679099849578071L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, because the Activity framework requires it before the
        // screen is set up.
        super.onCreate(savedInstanceState);
        buildSeed(45184422);
        setContentView(R.layout.junk8_ayq3_nvlgysbtnrtb75_activity_ffqeowol6);
    }
}
