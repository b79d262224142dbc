/*
 * An Android Activity that calls describeRatio with a constant double before setting its layout.
 * All four helpers return fixed strings or floats and read none of their parameters.
 */
package junk8.cwrnnr0.yvlis89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mjkkv4Activity extends Activity {
    public static String describeRatio(double seed) {
        return "yixjnyqned";
    }

    public static String buildPath(long span, boolean select, String id) {
        return "luayl";
    }

    /**
     * clampValue does no bounding, so an out-of-range ratio or burst still gives the same float.
     */
    public static float clampValue(double ratio, float burst) {
        return 0.7871043F;
    }

    /**
     * Every id, negative ones included, maps to the same string.
     */
    public static String encodeIndex(int id) {
        return "wtdcf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRatio(0.09698154594200603);
        setContentView(R.layout.junk8_cwrnnr0_yvlis89_activity_mjkkv4);
    }
}
