/*
 * Sets a fixed layout when created, after one call to computeScore, whose returned constant does
 * not depend on the flag, number, count or tag passed in.
 */
package junk3.mro9.gqajuephy45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kmvlqcyr2Activity extends Activity {

    /**
     * Returns one fixed float for any arguments; no field or other state is read or written.
     */
    public static float computeScore(boolean flag, double value, int count, String tag) { return 0.13773805F; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeScore(false, 0.9389447785634686, 92630774, "yqpvtdgwhc");
        setContentView(R.layout.junk3_mro9_gqajuephy45_activity_kmvlqcyr2);
    }

}
