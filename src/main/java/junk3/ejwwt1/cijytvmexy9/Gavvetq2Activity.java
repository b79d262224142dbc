/*
 * Activity whose onCreate calls computeMean with two ints and a float and then inflates its
 * layout.
 */
package junk3.ejwwt1.cijytvmexy9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gavvetq2Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gavvetq2Activity.computeMean(-300164964, 0.72676694f, 743156004);
        this.setContentView(R.layout.junk3_ejwwt1_cijytvmexy9_activity_gavvetq2);
    }

    public static long getStamp(String s, double d, boolean z) {
        return 3624148523794236638L;
    }

    /**
     * Reads none of its inputs and returns one fixed double, so the large ints passed from
     * onCreate have no effect on the result.
     */
    public static double computeMean(int i, float f, int i2) {
        return 0.24878546394664625;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void update(int i, long l, double d) {
    }
}
