/*
 * Sets a fixed layout as this activity's content in onCreate, after calling a static helper whose
 * result is discarded; neither helper reads its parameters.
 */
package junk4.mow8.baojwq88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aowtubgq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(7975026336038495857L, 0.00031775236F, 0.8541588F, -711489057);

        setContentView(R.layout.junk4_mow8_baojwq88_activity_aowtubgq4);

    }

    public static double scaleFactor(long seed, float x, float y, int count) {
        return 0.5646229200462952;
    }

    /**
     * Returns the same long for any index, ratio, base or flag.
     */
    public static long resolveOffset(int index, double ratio, long base, boolean enabled) {
        return 7803779568114991163L;
    }
}
