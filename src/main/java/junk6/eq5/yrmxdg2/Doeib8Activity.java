/*
 * Activity whose onCreate calls buildLabel and then sets its layout; each static helper returns a
 * fixed constant no matter what it is passed, and none keeps state.
 */
package junk6.eq5.yrmxdg2;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Doeib8Activity extends Activity {
    public static String buildLabel(double aspect, boolean preload) {return "meupmhvqr";}
    public static int computeCode(float aspect, float offset, String tag, long timestamp) {return -428484757;}
    public static float measureWidth(long timestamp, boolean preload, String tag) {return 0.30668485f;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is discarded.
        Doeib8Activity.buildLabel(0.3592900231381918, false);
        setContentView(R.layout.junk6_eq5_yrmxdg2_activity_doeib8);
    }
}
