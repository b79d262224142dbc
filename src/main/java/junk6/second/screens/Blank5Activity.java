package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank5Activity extends Activity{

    public static void logEvent(java.lang.String text) {
        return;
    }

    public static double readRatio() {
        return 0.20634071713784585D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk6_gl7_cydxteonwhvdsc63_activity_evtvchqfs5);
    }

    /**
     * None of stamp, weight or text is read, so a null text is accepted.
     */
    public static long computeInterval(long stamp, float weight, java.lang.String text) {
        return 4604612923870882831L;
    }

}
