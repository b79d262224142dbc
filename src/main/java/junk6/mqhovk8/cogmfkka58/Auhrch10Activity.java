/*
 * Screen that shows one layout; its static helpers each return a fixed constant whatever arguments
 * they get, and onCreate calls one of them before inflating the layout.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Auhrch10Activity extends Activity {

    /**
     * Neither argument affects the result: computeRatio(1, null, 2) and computeRatio(0, "a", 0)
     * return the same float.
     */
    public static float computeRatio(int number, String text, int otherNumber) {
        return 0.6496371F;
    }

    public static long computeToken(boolean flag, double value) {
        return 1219982296855394867L;
    }

    public static long computeStamp(double value) {
        return 559993267407307379L;
    }

    public static float computeWeight(boolean flag, long stamp, long otherStamp, int number) {
        return 0.5465438F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeToken(true, 0.9600039537593904);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_auhrch10);
    }

}
