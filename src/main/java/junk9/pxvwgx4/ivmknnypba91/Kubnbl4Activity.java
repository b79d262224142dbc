/*
 * Sets a fixed layout and then calls a static helper; both helpers return constants independent of
 * their arguments.
 */
package junk9.pxvwgx4.ivmknnypba91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kubnbl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pxvwgx4_ivmknnypba91_activity_kubnbl4);
        // Runs after setContentView but only returns a constant, so the inflated views are
        // unaffected.
        valueLong(-2771850396885546686L, "ppkqqmn", "xfy");
    }

    public static long valueLong(long value, String name, String tag) {
        return -883355954047507955L;
    }

    public static String valueString(boolean b, double values, boolean m) {
        return "utere";
    }
}
