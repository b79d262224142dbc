/*
 * Activity that calls readFactor and then inflates its layout in onCreate; the static helpers
 * either return a constant independent of their arguments or have empty bodies, so none of them
 * keeps state between calls.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jvbruqa5Activity extends Activity {

    public static float readFactor(long stamp) {
        return 0.49529463F;
    }

    public static void flushBuffer() {}

    public static int computeCode(double value, double otherValue, int number, boolean flag) {
        return -550083145;
    }

    public static void adjustBounds(double value, double otherValue) {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readFactor(-6047300760207461706L);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_jvbruqa5);
    }

}
