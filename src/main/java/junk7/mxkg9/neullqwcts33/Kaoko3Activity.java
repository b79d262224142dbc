/*
 * An Android screen whose onCreate calls resetState, which has an empty body, before inflating its
 * layout; the other static helpers return fixed ints or longs without reading any argument.
 */
package junk7.mxkg9.neullqwcts33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kaoko3Activity extends Activity {

    public static void resetState(){}

    public static long deltaStamp(boolean flag, String label, long offset, double ratio){
        long xx = -1213833264665535027L;
        return xx;
    }

    /**
     * Any float, including infinity or NaN, gives the same int.
     */
    public static int ceilingOf(float value){
        int xx = -987434866;
        return xx;
    }

    public static int limitCount(){
        int xx = -1529844324;
        return xx;
    }

    /**
     * Neither value nor max is compared or divided, so a max of zero or NaN input cannot fail
     * here; the same negative int is returned.
     */
    public static int clampIndex(float value, float max){
        int xx = -934906963;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk7_mxkg9_neullqwcts33_activity_kaoko3);
    }
}
