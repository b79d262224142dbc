package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vmeskuneh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_vmeskuneh1);
    }

    public static int countRetries() {
        return -1434560706;
    }

    public static long makeToken(int code, boolean flag, boolean reverse) {
        return -1008156304824272353L;
    }

    /**
     * Returns false for every input, so the result does not depend on how low compares with high
     * or on the step.
     */
    public static boolean isWithinBounds(float low, double high, boolean weight, float step) {
        return false;
    }

    public static double evaluateRisk(long token, int code, boolean last) {
        return 0.22997100773719614;
    }

    /**
     * Returns one negative constant whether urgent is true or false.
     */
    public static long pollDeadline(boolean urgent) {
        return -6633541086978942486L;
    }
}
