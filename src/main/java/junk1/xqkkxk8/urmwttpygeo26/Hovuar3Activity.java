/*
 * Calls a key-building helper before inflating its layout, discarding the string it returns. The
 * static helpers share no state and return fixed values for any input, so they can be called in
 * any order.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hovuar3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-6178237758145281230L, 0.5096781902161268);
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_hovuar3);
    }

    public static int computeIndex(double data, int offset) {
        return 489353984;
    }

    public static String buildKey(long capacity, double offset) {
        return "qiitwsntd";
    }

    public static float readThreshold() {
        return 0.9136025F;
    }

    public static float readWeight(int threshold) {
        return 0.9919797F;
    }
}
