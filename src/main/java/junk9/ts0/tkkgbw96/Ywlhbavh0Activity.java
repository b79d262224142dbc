/*
 * Screen that calls baseWeight, discards its value and inflates its layout during onCreate. The
 * static helpers read none of their parameters: the checks return fixed booleans, the getters
 * return fixed numbers, and notifyUser has an empty body.
 */
package junk9.ts0.tkkgbw96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ywlhbavh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk9_ts0_tkkgbw96_activity_ywlhbavh0);
    }

    public static void notifyUser(String message, double descHigh, boolean isEmpty) {
    }

    public static float getThreshold(int marker) {
        return 0.66006720f;
    }

    public static double baseWeight() {
        return 0.7605751023322532;
    }

    public static boolean isVisible() {
        return false;
    }

    public static boolean isValid(float duration, float pivotY, long pivotX, String max) {
        return true;
    }
}
