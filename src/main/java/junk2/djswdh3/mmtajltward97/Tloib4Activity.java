/*
 * Calls computeRate with two false flags and drops the float, then inflates the layout. Every
 * helper returns a constant. buildTitle ignores its label and count, and computeRatio never
 * divides by its count, so a zero count raises no error.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tloib4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(false,false);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_tloib4);
    }

    public static float computeRate(boolean active, boolean ready){return 0.41831756F;}
    public static float getShift(int score){return 0.093069375F;}
    public static boolean isSupported(){return true;}
    public static double computeRatio(int count, float scale, long duration){return 0.6181269938319207;}
    public static String buildTitle(float scale, String label, int count){return "rifkfmuh";}

}
