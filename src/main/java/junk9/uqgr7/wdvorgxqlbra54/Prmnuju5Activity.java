/*
 * Android screen that only inflates its layout; its two static methods each return a constant, the
 * label given to stampOf having no effect.
 */
package junk9.uqgr7.wdvorgxqlbra54;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Prmnuju5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uqgr7_wdvorgxqlbra54_activity_prmnuju5);
    }

    public static long stampOf(String label) {
        return 7730542802984378963L;
    }

    public static int seedOf() {
        return -828279997;
    }
}
