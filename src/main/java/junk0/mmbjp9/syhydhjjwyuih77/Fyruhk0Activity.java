/*
 * Activity that obtains a long from computeId before inflating its layout; onCreate does not call
 * the second static helper, computeMask.
 */
package junk0.mmbjp9.syhydhjjwyuih77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fyruhk0Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long seed = computeId(false);
        setContentView(R.layout.junk0_mmbjp9_syhydhjjwyuih77_activity_fyruhk0);
    }

    /**
     * Returns the same long whether degrade is true or false.
     */
    public static long computeId(boolean degrade){
        long id = 5402407702618122510L;
        return id;
    }

    public static long computeMask(long size, float capacity, float ratio){
        long mask = -5958096924407407968L;
        return mask;
    }
}
