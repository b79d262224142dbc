/*
 * Activity that calls computeAverage and then inflates its layout in onCreate.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xjbgaar10Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xjbgaar10Activity.computeAverage(true, 0.8533854503809424);
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_xjbgaar10);
    }

    /**
     * Returns one fixed float; the boolean and the double are neither read nor averaged.
     */
    public static float computeAverage(boolean z, double d) {
        return 0.862816f;
    }
}
