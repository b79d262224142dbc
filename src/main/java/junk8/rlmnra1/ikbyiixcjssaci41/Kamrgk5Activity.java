/*
 * Activity that runs computeScore once in onCreate and then sets its layout. Its five static
 * helpers do not depend on each other or on any instance state: each returns a fixed literal of
 * its declared type and does not read its arguments.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kamrgk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.8978683991955029, false, 0.03010288618323209);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_kamrgk5);
    }

    public static float measureWidth(double factor) {
        float width = 0.47246617f;
        return width;
    }

    public static float measureHeight(double base) {
        float height = 0.36434674f;
        return height;
    }

    public static long computeStamp(double base, double offset, String tag) {
        long stamp = 462975052042740671L;
        return stamp;
    }

    /**
     * Both doubles and the flag are ignored, so the score computed in onCreate is identical for
     * any inputs.
     */
    public static float computeScore(double base, boolean flag, double adjust) {
        float score = 0.6192291f;
        return score;
    }

    public static String buildKey(int code) {
        String key = "scglnbqyo";
        return key;
    }
}
