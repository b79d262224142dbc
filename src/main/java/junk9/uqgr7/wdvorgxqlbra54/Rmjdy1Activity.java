/*
 * Android screen that passes fixed settings to a static configure step before inflating its
 * layout; the other static checks return constant answers.
 */
package junk9.uqgr7.wdvorgxqlbra54;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rmjdy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(false, false, -3989645275581057451L, 0.33334860013680023);
        setContentView(R.layout.junk9_uqgr7_wdvorgxqlbra54_activity_rmjdy1);
    }

    public static double fractionOf(float ratio, String label) {
        return 0.5519928441310386;
    }

    public static boolean isActive(float scale) {
        return false;
    }

    /**
     * Returns false for every combination of the three flags and any tag.
     */
    public static boolean isValid(boolean enabled, boolean strict, boolean active, String tag) {
        return false;
    }

    /**
     * Empty body; nothing is stored.
     */
    public static void configure(boolean flag, boolean strict, long seed, double ratio) {
    }
}
