/*
 * An Android screen with five static helpers that each return a hard-coded value without reading
 * their parameters; onCreate calls bucketIndex with a fixed long before inflating its layout, and
 * the class keeps no state.
 */
package junk7.iw3.timrg18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nsxrjfyeu0Activity extends Activity {

    /**
     * None of the arguments is read, so a null label is accepted and the same long comes back.
     */
    public static long mixCode(int code, double ratio, boolean flag, String label){
        long xx = 6878654682033325977L;
        return xx;
    }

    public static int countItems(){
        int xx = 427099861;
        return xx;
    }

    /**
     * The long index is never narrowed or hashed, so values beyond the int range cause no overflow
     * here.
     */
    public static int bucketIndex(long index){
        int xx = 1458709314;
        return xx;
    }

    public static float gainLevel(int level, boolean flag){
        float xx = 0.58434397F;
        return xx;
    }

    public static String nameText(){
        String xx = "nxwyv";
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex(616163208040853688L);
        setContentView(R.layout.junk7_iw3_timrg18_activity_nsxrjfyeu0);
    }
}
