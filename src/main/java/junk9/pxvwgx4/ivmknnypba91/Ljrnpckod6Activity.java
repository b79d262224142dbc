/*
 * Inflates a fixed layout, then calls valueInt, which returns the same int for either flag value
 * and changes no state.
 */
package junk9.pxvwgx4.ivmknnypba91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ljrnpckod6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pxvwgx4_ivmknnypba91_activity_ljrnpckod6);
        valueInt(false);
    }

    public static int valueInt(boolean flag) {
        return 2086438658;
    }
}
