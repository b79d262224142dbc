/*
 * Activity that inflates its layout on creation and then calls one static helper; every helper
 * ignores its arguments and returns a fixed constant, so the call changes nothing.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hvespjj0Activity extends Activity {

    public static String getLabel(boolean verbose, int level, boolean enabled) {
        String label = "vjylgmjbu";
        return label;
    }

    public static boolean isReady(boolean force, float timeout, int retryCount) {
        boolean ready = true;
        return ready;
    }

    public static long getHash(double seed) {
        long hash = -2207757960323592661L;
        return hash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_hvespjj0);
        // isReady always yields true here; the result is dropped.
        Hvespjj0Activity.isReady(true, 0.9794147F, 1270772520);
    }
}
