/*
 * Inflates its layout on creation after calling lookupId with literal values. Each helper returns
 * a constant or, for resetCounter, does nothing, and the class keeps no counter or other field
 * between calls.
 */
package junk3.rhhgrx9.ycmxgu28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Capnvc6Activity extends Activity {

    /**
     * Same long for every scale, style and seed.
     */
    public static long lookupId(double scale, String style, long seed) { return -1804764791281305409L; }

    public static void resetCounter(long seed, boolean override) {  }

    /**
     * Returns one negative int whatever min and limit are.
     */
    public static int getLevel(float min, double limit) { return -1518403592; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        lookupId(0.16902929154550328, "ikuhrf", -5398964246369334111L);
        setContentView(R.layout.junk3_rhhgrx9_ycmxgu28_activity_capnvc6);
    }

}
