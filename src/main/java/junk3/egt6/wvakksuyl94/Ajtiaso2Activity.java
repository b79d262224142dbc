/*
 * Shows one fixed layout when the activity is created. onCreate first calls computeStatusCode,
 * whose fixed result does not feed into the layout.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ajtiaso2Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // This must run before anything else, because Android throws if an activity's onCreate
        // never reaches the superclass.
        super.onCreate(savedInstanceState);
        Ajtiaso2Activity.computeStatusCode("hlioips", 0.13244045f, 0.15020230807667923);
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_ajtiaso2);
    }

    /**
     * Returns the same int on every call and reads none of its three arguments.
     */
    public static int computeStatusCode(String s, float f, double d) {
        return -1335021128;
    }
}
