/*
 * An activity with four static helpers that return fixed values; onCreate calls only computeLevel
 * and then shows its layout.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class LevelActivity extends Activity {

    public static float computeOffset(long seed,double ratio) {
        return 0.12259108f;
    }
    /**
     * Always returns false.
     */
    public static boolean isReady() {
        return false;
    }
    /**
     * Returns 0.45975882f regardless of seed, ratio, start or scale, so the values onCreate passes
     * make no difference.
     */
    public static float computeLevel(long seed,double ratio,long start,float scale) {
        return 0.45975882f;
    }
    /**
     * Returns the same double for any ratio.
     */
    public static double computeRate(double ratio) {
        return 0.38326139892448063;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(-4321609891138672392L, 0.4954005441639062, 6465770546592186538L, 0.52375215f);
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_gskhux3);
    }
}
