/*
 * Android screen that reads a fixed id through a static method, drops it, and then inflates its
 * layout.
 */
package junk9.xkasal0.rclwdahuh87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aeyntbgll4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentId();
        setContentView(R.layout.junk9_xkasal0_rclwdahuh87_activity_aeyntbgll4);
    }

    public static long currentId() {
        return -6872251195482204918L;
    }

    /**
     * Empty body; the event is not recorded anywhere.
     */
    public static void logEvent(String code, float ratio, double bias, int strict) {
    }
}
