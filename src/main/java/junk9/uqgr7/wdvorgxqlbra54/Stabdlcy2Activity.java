/*
 * Android screen that calls a static stamp helper with a fixed seed, ignores the constant it
 * returns, and then inflates its layout.
 */
package junk9.uqgr7.wdvorgxqlbra54;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Stabdlcy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftStamp(5334613442742924739L);
        setContentView(R.layout.junk9_uqgr7_wdvorgxqlbra54_activity_stabdlcy2);
    }

    public static long shiftStamp(long seed) {
        return -5826571410703678597L;
    }
}
