/*
 * Activity whose onCreate calls dispatch with fixed arguments before inflating its layout.
 * dispatch has an empty body and the other three helpers return constants, so no state passes
 * between them.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wbnssrohi12Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wbnssrohi12Activity.dispatch(0.6706956961060976, -291025828294050005L, "rymgnly", false);
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_wbnssrohi12);
    }

    public static boolean isOpen(int i, double d, float f) {
        return false;
    }

    public static long computeDelay(int i, float f, boolean z, float f2) {
        return -4825368809039091427L;
    }

    /**
     * Takes four arguments but does no work with them, so a null string causes no error.
     */
    public static void dispatch(double d, long l, String s, boolean z) {
    }

    public static double computeScale(int i, boolean z, String s, boolean z2) {
        return 0.8325916445830859;
    }
}
