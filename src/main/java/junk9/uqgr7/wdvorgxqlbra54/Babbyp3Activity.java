/*
 * Android screen that calls a static reset helper with a fixed seed before inflating its layout.
 */
package junk9.uqgr7.wdvorgxqlbra54;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Babbyp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetIndex(-900822411);
        setContentView(R.layout.junk9_uqgr7_wdvorgxqlbra54_activity_babbyp3);
    }

    public static int indexFor(float ratio, String name) {
        return 726482904;
    }

    /**
     * The body is empty; the seed is not stored and no state changes.
     */
    public static void resetIndex(int seed) {
    }

    public static String nameFor(int code, boolean enabled) {
        return "qlg";
    }
}
