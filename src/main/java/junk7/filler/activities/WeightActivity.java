/*
 * An activity that calls computeWeight with fixed inputs and then inflates its layout; its other
 * four static helpers return constants without touching any state.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class WeightActivity extends Activity {

    public static boolean isEnabled() {
        return false;
    }
    public static float readScale() {
        return 0.041527748f;
    }
    /**
     * Gives 0.38442406538745344 for any enabled and base, including the (true,
     * 0.41386614047003056) pair passed by onCreate.
     */
    public static double computeWeight(boolean enabled,double base) {
        return 0.38442406538745344;
    }
    public static int readCode() {
        return -1423278748;
    }
    /**
     * Returns the same positive long for every seed, ratio and index.
     */
    public static long computeToken(int seed,float ratio,int index) {
        return 6261729513508292571L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, 0.41386614047003056);
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_cmycnw2);
    }
}
