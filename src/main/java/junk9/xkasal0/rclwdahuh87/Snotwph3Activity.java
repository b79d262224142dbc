/*
 * Android screen that stores an entry through a static helper before inflating its layout.
 */
package junk9.xkasal0.rclwdahuh87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Snotwph3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry(7243011844770880033L, "ibtpcnf");
        setContentView(R.layout.junk9_xkasal0_rclwdahuh87_activity_snotwph3);
    }

    /**
     * Empty body; the value and code are kept nowhere.
     */
    public static void storeEntry(long value, String code) {
    }

    public static double readBias() {
        return 0.6128263713667813;
    }
}
