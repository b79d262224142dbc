/*
 * Activity that calls getTint before inflating its layout, discarding the float; getTint, getSeed
 * and getContrast return fixed values and keep no state, so repeated calls agree.
 */
package junk6.fuvr7.dykpvhqjv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tywdy1Activity extends Activity {
    public static float getTint(boolean mode, boolean mode1, long sequence) {return 0.40187222f;}
    /**
     * Returns the same long for any heights, mode or quality.
     */
    public static long getSeed(int height, int height1, boolean mode, double quality) {return -5889673004469285225l;}
    public static double getContrast(int height) {return 0.3525695592189074d;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tywdy1Activity.getTint(false, false, 481434755043894909l);
        setContentView(R.layout.junk6_fuvr7_dykpvhqjv71_activity_tywdy1);
    }
}
