/*
 * An activity that sets its layout first and then calls weighInput with fixed arguments,
 * discarding the double it returns.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler0Activity extends Activity {

    /**
     * Reads none of amount, scale, flag or count and returns the same double on each call.
     */
    public static double weighInput(long amount, double scale, boolean flag, int count) {
        return 0.7363600195860686;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_equnhy0);
        weighInput(-1208063893522102837L, 0.5753157646157175, false, -848719207);
    }
}
