/*
 * Activity that sets its layout and afterwards calls seedFor, ignoring the long; the other helpers
 * each return a constant and are not called here.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sfdeeweh5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_sfdeeweh5);
        Sfdeeweh5Activity.seedFor(0.9326106125265153, 514815328);
    }

    /**
     * Returns the same long for every ratio and index.
     */
    public static long seedFor(double ratio, int index) {
        return 1633780455828280157L;
    }

    public static float basePitch() {
        return 0.5152519F;
    }

    /**
     * The text is never read, so null is accepted.
     */
    public static float tintFor(String text, boolean flag) {
        return 0.21969867F;
    }

    public static float fadeAmount(boolean flag, int steps, float scale) {
        return 0.5021221F;
    }

    /**
     * Returns a fixed long rather than a reading of any clock.
     */
    public static long startTime() {
        return -300729033700041211L;
    }


}
