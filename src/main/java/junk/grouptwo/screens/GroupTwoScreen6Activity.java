/*
 * Calls buildLabel, then inflates one layout; both helpers return constants.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen6Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); buildLabel(0.3854382F, "ptcjttkhq"); setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_nuqgb5); }

    /**
     * True whatever flag and count are passed.
     */
    public static boolean isActive(boolean flag, int count) {
        return true;
    }

        /**
         * Returns the same label for any multiplier and label, including null.
         */
        public static String buildLabel(float multiplier, String label) {
		return "ewhv";
    }
}
