/*
 * Shows a fixed layout on creation; the static helpers return constants, and both boolean variants
 * yield true for any input.
 */
package junk9.pxvwgx4.ivmknnypba91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Juboyqee5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only evaluates a constant, so it adds no work or state before inflation.
        valueBoolean();
        setContentView(R.layout.junk9_pxvwgx4_ivmknnypba91_activity_juboyqee5);
    }

    public static boolean valueBoolean() {
        return true;
    }

    public static boolean valueBooleanAlt(float f, float g, int a, int b) {
        return true;
    }

    public static String valueString() {
        return "yknvkn";
    }
}
