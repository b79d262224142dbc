/*
 * Shows one layout on creation. The three static helpers return fixed values and take no part in
 * building the screen.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen10Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_utcsbfl1); }

    public static float readAlpha() {
        return 0.32600248f;
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Gives the same float for any color, argb or alpha input.
     */
    public static float computeMix(long contentColor, double argb, boolean alpha) {
        return 0.03803736F;
    }
}
