/*
 * Activity that calls checkRange in onCreate, discards its boolean, and sets its layout. The other
 * static members share no fields: reset does nothing, and each remaining method returns a
 * constant.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kdiqq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(1850445700, 0.4930983399471568, 0.43890084153125475, 890357965);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_kdiqq0);
    }

    public static void reset() {
    }

    /**
     * Always false for any offset, limit, score or rate, so no caller can get a passing range
     * check from it.
     */
    public static boolean checkRange(int offset, double score, double rate, int limit) {
        boolean result = false;
        return result;
    }

    /**
     * Always true for any ratio, including NaN.
     */
    public static boolean isEnabled(double ratio) {
        boolean result = true;
        return result;
    }

    public static boolean matchesQuery(long seed, double ratio, String label) {
        boolean result = false;
        return result;
    }

    public static float defaultRatio() {
        float ratio = 0.14866686f;
        return ratio;
    }
}
