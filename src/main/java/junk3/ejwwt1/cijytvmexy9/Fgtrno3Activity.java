/*
 * Activity that calls computeWeight with fixed inputs and then inflates its layout; both helpers
 * return constants whatever their arguments.
 */
package junk3.ejwwt1.cijytvmexy9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fgtrno3Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fgtrno3Activity.computeWeight(0.23607689f, 0.01191744487370916, 9105391596286516327L, "mgfnei");
        this.setContentView(R.layout.junk3_ejwwt1_cijytvmexy9_activity_fgtrno3);
    }

    /**
     * Returns the same float for any combination of the four arguments, so the result is not a
     * weighting of them.
     */
    public static float computeWeight(float f, double d, long l, String s) {
        return 0.06446761f;
    }

    public static int computeTotal(double d, int i, boolean z) {
        return 1342451334;
    }
}
