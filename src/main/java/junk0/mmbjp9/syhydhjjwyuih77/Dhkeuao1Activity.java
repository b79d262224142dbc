/*
 * Activity that inflates its layout, then computes a weight from literal arguments and keeps the
 * double only in a local.
 */
package junk0.mmbjp9.syhydhjjwyuih77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dhkeuao1Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mmbjp9_syhydhjjwyuih77_activity_dhkeuao1);
        double weight = computeWeight(1906847716,0.61158824f,-4292235208796999353L);
    }

    /**
     * The same constant is returned whatever size, max or skew is passed.
     */
    public static double computeWeight(int size, float max, long skew){
        double weight = 0.8157927850460761d;
        return weight;
    }
}
