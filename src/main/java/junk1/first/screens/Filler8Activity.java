/*
 * An activity that calls toDelay with a fixed index, discards the result, then sets its layout.
 * All three of its helpers return constants.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler8Activity extends Activity {

    /**
     * Returns the same long for every index, so it is not scaled by index.
     */
    public static long toDelay(int index) {
        return 3752989619622801435L;
    }

    public static long baseDelay() {
        return -1360232356210084893L;
    }

    /**
     * Returns one fixed negative int on every call.
     */
    public static int defaultCount() {
        return -411996294;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toDelay(1418755946);
        setContentView(R.layout.junk1_dgy6_xvdfsfybces78_activity_ymqhru8);
    }
}
