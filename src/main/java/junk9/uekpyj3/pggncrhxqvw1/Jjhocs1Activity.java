/*
 * Screen that only inflates its layout in onCreate. Its static helpers read no parameters:
 * getAspect returns a fixed float, while toggleGrid and resetState have empty bodies and change
 * nothing.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jjhocs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_jjhocs1);
    }

    public static float getAspect(float ratioX, double ratioY, boolean rand) {
        return 0.57410395F;
    }

    public static void toggleGrid(boolean swipeRight) {
    }

    public static void resetState(long time, float backgroundColor, double rand) {
    }
}
