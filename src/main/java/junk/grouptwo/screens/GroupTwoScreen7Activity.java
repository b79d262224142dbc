/*
 * Inflates one layout, then calls computeSpan, which returns a fixed long. applyRate and applyFlag
 * have empty bodies and change no state.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen7Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_oruifaqin6); computeSpan(0.9895818F, -7742433830552419007L, false, false); }

    /**
     * The result does not depend on factor, i or either flag.
     */
    public static long computeSpan(float factor, long i, boolean horse, boolean divisor) {
        return -1486438416088227152L;
    }

    public static void applyRate(double rate) {
    }

    public static void applyFlag(boolean checkOnlyO) {
    }

}
