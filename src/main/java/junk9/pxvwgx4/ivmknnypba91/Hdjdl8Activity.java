/*
 * Inflates a fixed layout on creation; both static helpers return hard-coded values regardless of
 * input.
 */
package junk9.pxvwgx4.ivmknnypba91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hdjdl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float and flag passed here do not affect the returned int.
        valueInt(0.66875947f, true);
        setContentView(R.layout.junk9_pxvwgx4_ivmknnypba91_activity_hdjdl8);
    }

    public static int valueInt(float f, boolean bool) {
        return -2136750941;
    }

    public static double valueDouble() {
        return 0.8075811822163487;
    }
}
