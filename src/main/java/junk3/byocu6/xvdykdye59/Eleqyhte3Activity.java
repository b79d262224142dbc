/*
 * Displays one layout after calling scaleDuration with literal arguments and ignoring what it
 * returns; the five static helpers hold no state and each returns one constant, so names,
 * positions, durations and progress passed in never change a result.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Eleqyhte3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleDuration(3478065424598359867L, 0.89940387F, 0.4888477605002566);
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_eleqyhte3);
    }

    public static int frameCount(int index) {
        return 978169837;
    }

    public static boolean isPlayable(String name, double position, long duration, boolean looping) {
        return true;
    }

    /**
     * Progress is neither read nor clamped, so a value outside zero to one gives the same alpha as
     * any other.
     */
    public static float interpolateAlpha(float from, float to, String mode, double progress) {
        return 0.9268016F;
    }

    public static float estimateRatio(String name, long total, double offset, float bias) {
        return 0.38451147F;
    }

    public static double scaleDuration(long duration, float factor, double offset) {
        return 0.9026033752522562;
    }

}
