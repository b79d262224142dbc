/*
 * Activity that calls getAspectRatio and then sets its layout; both static helpers return
 * constants whatever their arguments.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hnhbj9Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result is not stored, and the arguments have no effect on the value returned.
        getAspectRatio(0.23700547f, "mchkkreb", -8782459897146758L, -1562178902);
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_hnhbj9);
    }

    /**
     * Returns the same string for any double, NaN included.
     */
    public static String getTitleText(double d) {
        return "fpecgsuw";
    }

    public static double getAspectRatio(float f, String s, long l, int i) {
        return 0.9268406270736254d;
    }

}
