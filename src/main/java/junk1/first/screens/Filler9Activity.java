/*
 * An activity that calls checkRange with fixed arguments, ignores its answer, and sets its layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler9Activity extends Activity {

    /**
     * Returns true for every index and limit, since no comparison between them takes place.
     */
    public static boolean checkRange(int index, float limit) {
        return true;
    }

    /**
     * Returns one constant float whatever base, rate, count and extra are.
     */
    public static float estimateGain(float base, float rate, long count, float extra) {
        return 0.40551472f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(314461553, 0.7996795f);
        setContentView(R.layout.junk1_dgy6_xvdfsfybces78_activity_yhaqlj9);
    }
}
