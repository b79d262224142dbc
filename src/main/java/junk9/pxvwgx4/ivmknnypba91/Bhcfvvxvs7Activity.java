/*
 * Inflates one fixed layout on creation; its static helpers ignore their parameters and return
 * constants, and noOp does nothing at all.
 */
package junk9.pxvwgx4.ivmknnypba91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bhcfvvxvs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but touches no state, so swapping the order would not change
        // the screen.
        valueString(1935724679, false);
        setContentView(R.layout.junk9_pxvwgx4_ivmknnypba91_activity_bhcfvvxvs7);
    }

    public static String valueString(int a, boolean b) {
        return "ithviqgok";
    }

    public static int valueInt(int i, boolean b) {
        return -1867846399;
    }

    public static void noOp(double d, float f, float g) {
    }

    public static String valueStringAlt() {
        return "ryoxwwfd";
    }
}
