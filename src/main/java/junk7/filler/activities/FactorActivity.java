/*
 * An activity that sets its layout and then calls a static factor method.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class FactorActivity extends Activity {

    /**
     * Gives 0.51900244f for any seed, ratio, start or end, so none of the four arguments changes
     * the result.
     */
    public static float computeFactor(long seed,double ratio,long start,long end) {
        return 0.51900244f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_dvykivfw5);
        computeFactor(1133588816356169602L, 0.7307158473314729, 7670036133776648369L, 500338850163344408L);
    }
}
