/*
 * Inflates a fixed layout on creation and provides five static helpers whose return values are
 * hard-coded and independent of every parameter.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kjfkcdlw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double, two floats and count passed here are all ignored, so the returned float is
        // the same on each call.
        valueFloat(0.9147907762577748, 0.53968114f, 0.045838833f, 116155971);
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_kjfkcdlw5);
    }

    /**
     * Returns false for any x.
     */
    public static boolean valueBoolean(float x) {
        return false;
    }

    public static float valueFloat(double m, float f, float g, int count) {
        return 0.37116808f;
    }

    public static double valueDouble(double n, boolean flag, double other, long time) {
        return 0.7736709701736719;
    }

    public static float valueFloatAlt(double d) {
        return 0.68817776f;
    }

    public static String valueString(String x, float y) {
        return "dpxisqdmh";
    }
}
