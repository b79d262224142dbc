/*
 * Inflates one layout when created. The two static helpers return fixed doubles, and onCreate
 * calls neither.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen9Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_pplobjjo3); }

    public static double computeRatio(float age, double weight, int height) {
        return 0.3349566034294622;
    }
    /**
     * Returns one average for any a, b, c and d, with c allowed to be null.
     */
    public static double computeAverage(int a, float b, String c, int d) {
        return 0.24732906506287877;
    }
}
