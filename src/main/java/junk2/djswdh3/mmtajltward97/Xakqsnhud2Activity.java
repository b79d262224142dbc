/*
 * Calls getSeed once, discards its long, and then sets the content view. Both helpers return fixed
 * values, so getSeed yields the same seed for every count, flag, scale and threshold.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xakqsnhud2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(-1926714112,false,0.7944269F,0.39150876F);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_xakqsnhud2);
    }

    public static long getSeed(int count, boolean flag, float scale, float threshold){return -7917694166767423673L;}
    public static double getAverage(int count, boolean flag, double value){return 0.7017048941727194;}
}
