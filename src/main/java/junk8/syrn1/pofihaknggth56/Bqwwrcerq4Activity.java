/*
 * Activity that calls computeSeed during onCreate and then sets its layout; the resulting long is
 * dropped.
 */
package junk8.syrn1.pofihaknggth56;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bqwwrcerq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.10016928921514812, 0.17050439f, -6049104, false);
        setContentView(R.layout.junk8_syrn1_pofihaknggth56_activity_bqwwrcerq4);
    }

    /**
     * Gives one constant long for any base, scale, offset or flag.
     */
    public static long computeSeed(double base, float scale, int offset, boolean flag) {
        long seed = -8812829896470752658L;
        return seed;
    }

    /**
     * The input is not read, and the same fixed long comes back for any factor.
     */
    public static long shiftValue(long input, int factor) {
        long value = 3061286463235221305L;
        return value;
    }
}
