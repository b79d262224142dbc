/*
 * Activity that calls computeSum once with two fixed longs and then inflates its layout in
 * onCreate.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mnrsgamfu0Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mnrsgamfu0Activity.computeSum(-4673946278727530409L, -7254778189085495555L);
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_mnrsgamfu0);
    }

    /**
     * The two long inputs are never added or read, so the fixed int it returns cannot be affected
     * by overflow.
     */
    public static int computeSum(long l, long l2) {
        return 681555391;
    }
}
