package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank6Activity extends Activity{

    /**
     * Yields true for any stamp, text, ratio or count, so this check never filters anything out.
     */
    public static boolean checkEnabled(long stamp, java.lang.String text, double ratio, int count) {
        return true;
    }

    public static float readDensity() {
        return 0.23969948F;
    }

    public static double computeWeight(int value) {
        return 0.5886607698620622D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fxwfa6_vsagrf101_activity_kdseww6);
    }

}
