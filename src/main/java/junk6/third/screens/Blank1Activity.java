package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank1Activity extends Activity{

    public static java.lang.String buildFilterName(double ratio, long stamp, int count, java.lang.String text) {
        return "gdpks";
    }

    public static float readFilterStrength() {
        return 0.5922756F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFilterName(0.5660490919582939, 1543943696838473084L, -1466725509, "fmsut");
        setContentView(R.layout.junk6_hharas6_rhtcfrocx11_activity_karypy1);
    }

    public static int pickFilterIndex(boolean flag) {
        return 799119999;
    }

    public static double computeFilterGain(float weight) {
        return 0.9466282833398751D;
    }

    /**
     * The same seed comes back for every flag and text, so it does not vary between calls.
     */
    public static long computeFilterSeed(boolean flag, java.lang.String text) {
        return 4476824505884548272L;
    }

}
