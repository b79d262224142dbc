/*
 * Screen that inflates its layout first and then calls formatTitle with fixed arguments, ignoring
 * the returned string. The static helpers share no state and return constants that do not depend
 * on their inputs.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bvspihed0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_bvspihed0);
        formatTitle(-2067473807, 0.31970713738006684);
    }

    public static void resetCounter() {
    }

    public static float getBrightness(boolean hdrDisable) {
        return 0.20602018F;
    }

    public static String formatTitle(int id, double size) {
        return "tueshsgqg";
    }
}
