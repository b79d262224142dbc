/*
 * An activity that computes an interval from a fixed ratio and then inflates its layout.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class IntervalActivity extends Activity {

    /**
     * Returns a negative long for every ratio, so the interval is never positive.
     */
    public static long computeInterval(double ratio) {
        return -6537266777124144520L;
    }
    /**
     * The result stays constant regardless of seed, index and ratio.
     */
    public static float computeRatioValue(long seed,int index,double ratio) {
        return 0.89879364f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval(0.6961936850305678);
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_rmjduv4);
    }
}
