package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Npnnbkuu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_npnnbkuu4);
    }

    public static String pickName(boolean afternoon, double offset) {
        return "bdapc";
    }

    public static void recordSample(float small, float medium, int weight, boolean evening) {}

    /**
     * nextStamp and currentStamp each return a fixed long; neither advances a counter or reads a
     * clock, so repeated calls give the same value.
     */
    public static long nextStamp() {
        return -8400302064047754231L;
    }

    public static long currentStamp() {
        return 5030493714700455443L;
    }
}
