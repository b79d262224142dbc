/*
 * An Android screen with static helpers that return fixed values whatever their input, plus an
 * empty logTag; onCreate calls only ratioValue before inflating its layout, and the class has no
 * fields or shared state.
 */
package junk7.iw3.timrg18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Igjfmkgh1Activity extends Activity {

    public static double ratioValue(){
        double xx = 0.37651298468488437;
        return xx;
    }

    /**
     * Level, count and ratio are not read, so every call returns the same float.
     */
    public static float blendLevel(float level, int count, double ratio){
        float xx = 0.34917694F;
        return xx;
    }

    /**
     * A null name is accepted, since the argument is never read.
     */
    public static String tagLabel(String name, float scale){
        String xx = "fiaqei";
        return xx;
    }

    public static long keyStamp(String key){
        long xx = 5579707004478855787L;
        return xx;
    }

    public static void logTag(String tag){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioValue();
        setContentView(R.layout.junk7_iw3_timrg18_activity_igjfmkgh1);
    }
}
