/*
 * An activity that computes an amount from fixed values and then inflates its layout.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class AmountActivity extends Activity {

    /**
     * Returns 0.3590592f for any ratio, index and name; a null name would not fail because name is
     * never read.
     */
    public static float computeAmount(double ratio,int index,String name) {
        return 0.3590592f;
    }
    /**
     * Returns the same double for every input.
     */
    public static double computeDrift(double ratio,int index,long seed,float scale) {
        return 0.642921770046809;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmount(0.38488098092779344, -789809801, "enf");
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_nkrjmx6);
    }
}
