/*
 * An Android screen whose onCreate only inflates its layout; onCreate calls none of the static
 * helpers, and each of them returns a constant or does nothing, whatever its input.
 */
package junk7.my0.dwwrq31;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nyhdae3Activity extends Activity {

    public static float rankScore(String name, float scale, double ratio){
        float xx = 0.7208497F;
        return xx;
    }

    public static void storeSample(String text, double value){}

    /**
     * Nothing is added, so large inputs cannot overflow; the same int is returned.
     */
    public static int sumValues(int first, int second, long total, int third){
        int xx = 1707211319;
        return xx;
    }

    /**
     * The text is never parsed, so null or malformed input gives the same long without throwing.
     */
    public static long parseStamp(String text){
        long xx = 8448555594635259412L;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_my0_dwwrq31_activity_nyhdae3);
    }
}
