/*
 * Android screen that inflates its layout and then runs a static name check; every static method
 * returns a fixed result, so call order does not matter.
 */
package junk9.uqgr7.wdvorgxqlbra54;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nxlur7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uqgr7_wdvorgxqlbra54_activity_nxlur7);
        checkName("miiwtwiinr", 0.5118701f);
    }

    public static float levelOf(double ratio, boolean enabled, float bias) {
        return 0.41776383f;
    }

    public static boolean isReady(float limit, long offset) {
        return false;
    }

    public static float thresholdOf(String first, String second, String third, boolean flag) {
        return 0.2481792f;
    }

    public static int slotOf(boolean enabled, long offset, float min, float max) {
        return 223520774;
    }

    /**
     * Returns true for any name and limit, so the check in onCreate always passes.
     */
    public static boolean checkName(String name, float limit) {
        return true;
    }
}
