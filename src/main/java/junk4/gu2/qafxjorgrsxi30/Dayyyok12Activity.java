/*
 * Activity that calls serialOf with fixed arguments before inflating its layout, ignoring the long
 * it returns.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dayyyok12Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dayyyok12Activity.serialOf(0.00945735F, -224386837571102797L, -1401097612, 908801297);
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_dayyyok12);
    }

    /**
     * Returns one fixed long for any combination of scale, stamp, index and offset.
     */
    public static long serialOf(float scale, long stamp, int index, int offset) {
        return 4950861702134550570L;
    }

    public static float baseScale() {
        return 0.370609F;
    }

    /**
     * Neither index, flag nor steps changes the float returned.
     */
    public static float zoomLevel(int index, boolean flag, int steps) {
        return 0.618903F;
    }


}
