/*
 * An activity that calls computeMix with two arithmetic int expressions and fixed floats, then
 * shows its layout.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class MixActivity extends Activity {

    /**
     * Returns 0.073883355f whatever the ints, scale and ratio are.
     */
    public static float computeMix(int first,int second,float scale,double ratio) {
        return 0.073883355f;
    }
    public static float computeBlend(int index,float scale,boolean flag) {
        return 0.63924503f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first argument evaluates to 27604274 (27604282 + 27604274 - 27604282) and the second
        // to -489148067 (-978296134 + 489148067), with no int overflow in either sum.
        computeMix((27604282 + 27604274 - 27604282), (-489148067 + -489148067 + 489148067), 0.24340105f, 0.7302029428921977);
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_khmor1);
    }
}
