/*
 * An Android screen whose onCreate calls matchesRange with fixed arguments and then inflates its
 * layout; each static helper returns a hard-coded value that does not depend on its parameters,
 * and the class keeps no fields.
 */
package junk7.mxkg9.neullqwcts33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kvjjcswv5Activity extends Activity {

    /**
     * No arithmetic is done on millis, so the returned long is the same for any input, negative or
     * NaN included.
     */
    public static long toSeconds(double millis){
        long xx = 1542457375907383337L;
        return xx;
    }

    public static double scaleAmount(double amount, int count){
        double xx = 0.19203593814098419;
        return xx;
    }

    /**
     * The key string is a constant; code, size, ratio and scale are not combined into it.
     */
    public static String buildKey(int code, long size, double ratio, float scale){
        String xx = "bsrbr";
        return xx;
    }

    public static long baseStamp(){
        long xx = -5334259743134350109L;
        return xx;
    }

    /**
     * The result is false for every input, because value, ratio, label and max are never compared.
     */
    public static boolean matchesRange(long value, double ratio, String label, double max){
        boolean xx = false;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesRange(3987705512075048741L, 0.7346841316723751, "svdh", 0.7961516887052157);
        setContentView(R.layout.junk7_mxkg9_neullqwcts33_activity_kvjjcswv5);
    }
}
