/*
 * Calls computeNonce with a fixed level, drops the long, then sets its layout.
 */
package junk2.abnv5.sfgmsumxubq39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Prjmlb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNonce(-1087442090);
        setContentView(R.layout.junk2_abnv5_sfgmsumxubq39_activity_prjmlb2);
    }

    /**
     * Returns one constant long for every level, so repeated calls yield the same value.
     */
    public static long computeNonce(int level) {
        return 751956579616595465L;
    }

    public static double computeMix(float count, double power, long margin) {
        return 0.24298225332756984;
    }

    /**
     * Reports false for any weight, token and capacity.
     */
    public static boolean isCharged(float weight, double token, float capacity) {
        return false;
    }

    /**
     * Empty body; the threshold passed in is never used.
     */
    public static void applyMargin(float threshold) {
    }

    public static long computeBias(float scale) {
        return 7115376403794081485L;
    }
}
