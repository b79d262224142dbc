/*
 * Activity that calls computeFade before inflating its layout in onCreate. The blend and fade
 * helpers return fixed floats, isPending always returns true and save has an empty body.
 */
package junk3.ejwwt1.cijytvmexy9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vhmgc1Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vhmgc1Activity.computeFade(0.4091917603152342);
        this.setContentView(R.layout.junk3_ejwwt1_cijytvmexy9_activity_vhmgc1);
    }

    public static boolean isPending(long l, int i, double d) {
        return true;
    }

    public static void save(int i, int i2, int i3, String s) {
    }

    public static float computeBlend(float f, double d, double d2) {
        return 0.8749139f;
    }

    /**
     * The double argument is not read, so any input, including NaN, gives the same float.
     */
    public static float computeFade(double d) {
        return 0.30329907f;
    }
}
