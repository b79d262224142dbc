/*
 * Activity that inflates its layout and then calls applyAdjustment, which does no work, so
 * onCreate has no effect beyond setting the layout.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kcfdmvb2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_kcfdmvb2);
        Kcfdmvb2Activity.applyAdjustment(0.6114548F, 0.22037613F, -1310354355, 0.7703795081696565);
    }

    /**
     * Returns a fixed negative int for any index and rate.
     */
    public static int offsetFor(int index, double rate) {
        return -527741792;
    }

    /**
     * Performs no work; all four arguments are accepted and dropped.
     */
    public static void applyAdjustment(float gain, float bias, int steps, double ratio) {
        
    }


}
