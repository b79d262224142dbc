/*
 * Calls computeSeed before inflating one layout. The five static helpers read no fields and return
 * fixed booleans or longs.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen8Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeSeed(1188323800, false, -321881244, false); setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_pfpnwv10); }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns one hash for every amount, card, guest count and cost, so different inputs give the
     * same value.
     */
    public static long computeHash(double total_amount, final String card, final int guests, final double COST_PER_PERSON) {
        return -4253640412301943811L;
    }

    /**
     * Same seed for any mix of arguments, so the call in onCreate yields the same value on every
     * launch.
     */
    public static long computeSeed(int CANDY, boolean CANDY2, int i, boolean CANDY4) {
		return -5444665787821913790L;
    }

    public static long computeTag(String flag, float weight) {
        return -8682679320071468361L;
    }

    public static boolean isVisible() {
        return true;
    }
}
