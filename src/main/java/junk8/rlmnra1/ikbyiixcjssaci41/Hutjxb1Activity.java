/*
 * Activity that calls one of its three static helpers during onCreate and then sets its layout;
 * each helper returns a constant and reads none of its arguments.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hutjxb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is dropped, so this call leaves no state behind, and placing it before
        // setContentView has no effect on the screen.
        buildName(true, 0.78227484f);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_hutjxb1);
    }

    public static int computeCode(float factor) {
        int value = 1939609428;
        return value;
    }

    public static String buildName(boolean flag, float weight) {
        String value = "nrdo";
        return value;
    }

    public static boolean isValid(String input, float limit, boolean flag, double ratio) {
        boolean result = false;
        return result;
    }
}
