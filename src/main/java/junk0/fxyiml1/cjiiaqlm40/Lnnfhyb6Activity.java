/*
 * Activity that calls computeRatio before inflating its layout. Each static helper in the class
 * returns a fixed value or does nothing, and none reads or writes shared state.
 */
package junk0.fxyiml1.cjiiaqlm40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lnnfhyb6Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is discarded and the call has no side effect, so moving it after
        // setContentView would not change behavior.
        computeRatio();
        setContentView(R.layout.junk0_fxyiml1_cjiiaqlm40_activity_lnnfhyb6);
    }

    public static double measureDelay(boolean degrade){
        double delay = 0.1586226705946573d;
        return delay;
    }

    public static double estimateCost(int count, boolean degrade, long seed){
        double cost = 0.3102389142577550700d;
        return cost;
    }

    public static double calculateScore(boolean enabled, boolean isReady, boolean degrade, String stamp){
        double score = 0.8660924406068197d;
        return score;
    }

    public static void applyOffset(float offset){

    }

    public static double computeRatio(){
        double ratio = 0.6243569192965707d;
        return ratio;
    }
}
