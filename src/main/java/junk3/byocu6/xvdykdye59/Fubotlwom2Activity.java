/*
 * Displays one layout; onCreate calls computeDelay with fixed arguments and drops the result
 * before inflating the view, and the helpers return constants without touching their parameters.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fubotlwom2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(-451550177262831208L, "eirtwa", 0.43809235F, -4453644969756068139L);
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_fubotlwom2);
    }

    /**
     * Answers false even when failed is true, because neither argument is read.
     */
    public static boolean shouldRetry(boolean failed, double ratio) {
        return false;
    }

    public static double readDefaultRatio() {
        return 0.4482241764088202;
    }

    public static double computeDelay(long base, String tag, float factor, long jitter) {
        return 0.4671547470649233;
    }

}
