/*
 * Activity that inflates its layout in onCreate and then calls getScale; the other two static
 * helpers return fixed values and onCreate does not call them.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ccmyqq13Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_ccmyqq13);
        // getScale only returns a constant that is not kept, so running it after setContentView
        // has no visible effect on the screen.
        Ccmyqq13Activity.getScale();
    }

    public static boolean isReady(double d, int i, double d2) {
        return true;
    }

    public static float getScale() {
        return 0.8915232f;
    }

    public static String getLabel(int i, double d) {
        return "lehrjvs";
    }
}
