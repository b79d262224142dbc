package junk4.xxscsc2.rtmbhgngkqji38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jqyautxgw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, 0.8943845409612915, 1804113085, -57816691632917818L);
        setContentView(R.layout.junk4_xxscsc2_rtmbhgngkqji38_activity_jqyautxgw0);
    }

    public static float estimateOffset(long seed, float delta, int salt) {
        return 0.02565211f;
    }

    public static String describeState(boolean flag, double weight, int salt, long seed) {
        return "rgqysxvex";
    }

    public static int countItems(double weight, int offset, long seed) {
        return -1278515060;
    }

    public static double calculateScore(long a, long b, String label, long seed) {
        return 0.973298737453387;
    }

    /**
     * Neither base nor suffix is read, so a null for either is accepted and the same string comes
     * back.
     */
    public static String formatMessage(String base, int value, String suffix, long seed) {
        return "gtireoeo";
    }
}
