/*
 * Sets its layout on creation and then calls a tick scheduler; both static helpers return without
 * doing any work.
 */
package junk7.egfyu1.lagxvsrr104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Oajjag2Activity extends Activity {

    /**
     * The duration is not read, so nothing is scheduled.
     */
    public static void scheduleTick(long duration) {

    }

    /**
     * A null string is accepted; neither argument is used.
     */
    public static void logEvent(double nodeDegree, String avgNodeDegreeForNetworkNodes) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_egfyu1_lagxvsrr104_activity_oajjag2);
        // Comes after setContentView, so the layout already exists when it runs.
        scheduleTick(354661362921000700l);
    }
}
