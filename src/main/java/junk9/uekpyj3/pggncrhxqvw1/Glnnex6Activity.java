/*
 * Screen that calls findIndex with a fixed string and id, discards the result and then inflates
 * its layout. Each static helper either returns a constant or does nothing, independent of its
 * arguments and with no shared state.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Glnnex6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("nwtcyknnp", 3065735581878196093L);
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_glnnex6);
    }

    public static int findIndex(String lastItem, long uniqueId) {
        return 645174950;
    }

    public static float getSharpness(float mY) {
        return 0.22175258F;
    }

    public static void clearSlots(int level, float scale, int sampleSize) {
    }

    public static String getTitleLabel() {
        return "anyotno";
    }
}
