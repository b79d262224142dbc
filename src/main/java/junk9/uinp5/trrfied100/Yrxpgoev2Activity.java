/*
 * Android screen that only inflates its layout; its two static scoring methods each return a fixed
 * value independent of their arguments.
 */
package junk9.uinp5.trrfied100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yrxpgoev2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uinp5_trrfied100_activity_yrxpgoev2);
    }

    /**
     * Neither value nor modifier changes the score.
     */
    public static double scoreFirst(float value, float modifier) {
        return 0.5534829083689501;
    }

    public static double scoreSecond(float weight, long offset) {
        return 0.6454981011513762;
    }
}
