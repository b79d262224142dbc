/*
 * Activity that calls computeStamp before inflating its layout; the other two static helpers
 * return fixed ints and are not called from onCreate.
 */
package junk0.mmbjp9.syhydhjjwyuih77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Enplsfo4Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long nonce = computeStamp(false,false);
        setContentView(R.layout.junk0_mmbjp9_syhydhjjwyuih77_activity_enplsfo4);
    }

    public static int computeIndex(int capacity, float rate){
        int index = 994378390;
        return index;
    }

    public static int computeOffset(double threshold){
        int offset = -905424306;
        return offset;
    }

    /**
     * Both flags leave the result unchanged; one fixed long is returned for all four combinations.
     */
    public static long computeStamp(boolean isReady, boolean strict){
        long stamp = -4344640586275773869L;
        return stamp;
    }
}
