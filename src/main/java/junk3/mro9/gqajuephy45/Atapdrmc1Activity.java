/*
 * Shows a fixed layout when the activity is created. The static helpers return constants and do
 * not read their arguments, and only getLabel is called, before the layout is set.
 */
package junk3.mro9.gqajuephy45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Atapdrmc1Activity extends Activity {

    public static String getTag() { return "vnlvrxiob"; }

    /**
     * Returns the same double for every input, so the result is never derived from items, sample
     * or multiplier.
     */
    public static double scaleRatio(String items, boolean sample, float multiplier) { return 0.9221088947093349; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The call touches no state, so moving it after setContentView would not change what is
        // shown.
        getLabel(true);
        setContentView(R.layout.junk3_mro9_gqajuephy45_activity_atapdrmc1);
    }

    public static String getLabel(boolean flag) { return "ykwil"; }

}
