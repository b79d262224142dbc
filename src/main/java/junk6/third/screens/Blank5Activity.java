package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank5Activity extends Activity{

    public static double computeShareScore(java.lang.String text) {
        return 0.8947343924929452D;
    }

    /**
     * The count is negative and stays the same for any weight and ratio.
     */
    public static int countShareTargets(float weight, double ratio) {
        return -673566440;
    }

    public static java.lang.String buildShareMessage(boolean firstFlag, boolean secondFlag) {
        return "afkshahha";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildShareMessage(true, false);
        setContentView(R.layout.junk6_hharas6_rhtcfrocx11_activity_oimxpltc5);
    }

}
