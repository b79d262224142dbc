/*
 * Activity that inflates one layout on creation. Its three static helpers share no state and are
 * not called from onCreate, so each can be changed on its own.
 */
package junk0.fxyiml1.cjiiaqlm40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dcjqrgesq1Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fxyiml1_cjiiaqlm40_activity_dcjqrgesq1);
    }

    /**
     * Has an empty body, so both arguments have no effect.
     */
    public static void logMessage(boolean enabled, String newName){

    }

    public static long computeHash(int capacity, float growth, int size, int maxFailures){
        long hash = -2047312448040888682L;
        return hash;
    }

    public static double readRatio(){
        double ratio = 0.2976123535426827d;
        return ratio;
    }
}
