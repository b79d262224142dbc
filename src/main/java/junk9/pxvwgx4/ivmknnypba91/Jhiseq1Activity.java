/*
 * Sets a fixed layout in onCreate and provides three static methods, each returning a constant
 * that no argument can change.
 */
package junk9.pxvwgx4.ivmknnypba91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jhiseq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; it reads no fields and writes none.
        valueDouble(false, 0.32627278008097615, true);
        setContentView(R.layout.junk9_pxvwgx4_ivmknnypba91_activity_jhiseq1);
    }

    public static float valueFloat(String event, long timestamp) {
        return 0.44225526f;
    }

    public static long valueLong() {
        return 7813522707428878747L;
    }

    public static double valueDouble(boolean b, double m, boolean n) {
        return 0.3137476378815647;
    }
}
