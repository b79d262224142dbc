package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kaayfvb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here. None of the static helpers below runs on creation.
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_kaayfvb8);
    }

    public static String makeSuffix(boolean exceed) {
        return "pecjvg";
    }

    /**
     * Returns 0.9000162f for any threshold, mask or flag.
     */
    public static float adjustGain(float threshold, int mask, boolean salt) {
        return 0.9000162f;
    }

    public static double calcRatio(float threshold, boolean salt) {
        return 0.8411301378066111;
    }
}
