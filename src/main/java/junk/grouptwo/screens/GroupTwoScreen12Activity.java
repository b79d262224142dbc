/*
 * Calls readIndex, then inflates one layout. Both static helpers return constants regardless of
 * their parameters.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen12Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); readIndex(false); setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_yvqxvgf0); }

    public static int readIndex(boolean element) {
        return -1064307751;
    }

    /**
     * False for any speed, name, cost or bridge list, including null strings.
     */
    public static boolean checkAccess(float speedCoeff, String name, boolean cost, String bridgeList) {
        return false;
    }
}
