package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aygyyf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextFactor();
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_aygyyf6);
    }

    public static String selectLabel(boolean exceed, long tag) {
        return "kqaj";
    }

    /**
     * The three flags and salt are ignored; the same long is returned for all eight flag
     * combinations and every salt.
     */
    public static long pickSeed(boolean exceed, boolean premium, boolean cap, int salt) {
        return 6504846500772120097L;
    }

    public static float nextFactor() {
        return 0.95870644f;
    }
}
