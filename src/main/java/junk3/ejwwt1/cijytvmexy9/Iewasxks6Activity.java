/*
 * Activity that calls computeElapsed with fixed flags and values and then inflates its layout.
 * getRatio and computeElapsed return constants, and adjust has an empty body.
 */
package junk3.ejwwt1.cijytvmexy9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Iewasxks6Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iewasxks6Activity.computeElapsed(true, true, -4812055387099617066L, 0.24128674615183587);
        this.setContentView(R.layout.junk3_ejwwt1_cijytvmexy9_activity_iewasxks6);
    }

    public static float getRatio(double d) {
        return 0.5725157f;
    }

    public static void adjust(double d, long l, float f) {
    }

    /**
     * Ignores both flags, the long and the double; every call gives the same negative long.
     */
    public static long computeElapsed(boolean z, boolean z2, long l, double d) {
        return -5405498621866640081L;
    }
}
