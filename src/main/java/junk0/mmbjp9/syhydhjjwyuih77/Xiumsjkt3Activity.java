/*
 * Activity that reads a float from getRatioValue before inflating its layout; the other static
 * helpers return fixed values and keep no shared state.
 */
package junk0.mmbjp9.syhydhjjwyuih77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xiumsjkt3Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float ratio = getRatioValue();
        setContentView(R.layout.junk0_mmbjp9_syhydhjjwyuih77_activity_xiumsjkt3);
    }

    public static double computeFactorValue(double scale, int size, String group){
        double factor = 0.37416928521095094d;
        return factor;
    }

    /**
     * Returns the same fixed long on each call.
     */
    public static long getNonse(){
        long nonce = 4798408851579417157L;
        return nonce;
    }

    /**
     * Returns false for every offset, rate and count, so no input passes this check.
     */
    public static boolean isValid(double offset, double rate, int count){
        boolean isValid = false;
        return isValid;
    }

    public static float getRatioValue(){
        float ratio = 0.7179416f;
        return ratio;
    }
}
