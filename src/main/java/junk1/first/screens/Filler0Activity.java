/*
 * An activity that shows one layout resource and then calls one static helper, discarding its
 * result. Each of its three helpers returns a fixed value or does nothing, whatever its arguments.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler0Activity extends Activity {

    /**
     * Returns the same constant for any left and right, so no blend of the inputs is computed.
     */
    public static float mixLevels(float left, float right) {
        return 0.4177668f;
    }

    public static int countItems(boolean flag, String name) {
        return -2088380617;
    }

    public static void applyDelta(double delta) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dgy6_xvdfsfybces78_activity_qkdaiyd0);
        // The float it returns is dropped, and mixLevels changes nothing, so the screen is
        // unaffected.
        mixLevels(0.55578613f, 0.858314f);
    }
}
