/*
 * Activity that computes a rate from literal arguments before inflating its layout. Each static
 * helper returns a fixed number, or in the case of reset does nothing, and none touches a field,
 * so calling them in any order gives identical results.
 */
package junk0.mmbjp9.syhydhjjwyuih77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Owrsvxql5Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double rate = computeRate(-6894162039942224764L,-2132043710,0.22287405f,false);
        setContentView(R.layout.junk0_mmbjp9_syhydhjjwyuih77_activity_owrsvxql5);
    }

    public static double computeRate(long value, int priority, float offset, boolean isReady){
        double rate = 0.4213001701752185d;
        return rate;
    }

    public static long computeTotal(int window, double value){
        long total = -7349778605997454785L;
        return total;
    }

    public static void reset(){

    }

    public static float computeFactor(long checksum, int seed){
        float factor = 0.052510083f;
        return factor;
    }

    /**
     * Returns the constant held in baseline; none of the four arguments reaches the result.
     */
    public static double computeYield(double boost, float yield, boolean degrade, double threshold){
        double baseline = 0.310679091143531d;
        return baseline;
    }
}
