/*
 * Inflates a layout after calling scaleValue, which, like buildKey and blendFloats, returns one
 * constant. logFloatInt has an empty body.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen1Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); scaleValue(208373442, true, true, -639502013280575797L); setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_jcwivoq2); }

    /**
     * Does nothing with limit or upperBound, so any pair is accepted, even a limit above the
     * bound.
     */
    public static void logFloatInt(float limit, int upperBound) {
    }

    public static float scaleValue(int mark, boolean isScore, boolean isBonus, long timestamp) {
        return 0.83484983F;
    }

    public static String buildKey(boolean flag, long first, long second) {
		return "bsl";
    }

    /**
     * Returns the same float for any x and thr, including NaN.
     */
    public static float blendFloats(float x, float thr) {
        return 0.46174937F;
    }
}
