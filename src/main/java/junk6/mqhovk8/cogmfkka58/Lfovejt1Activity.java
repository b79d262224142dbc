/*
 * Activity that inflates its layout and then calls computeMargin; that method reads none of its
 * four arguments and returns the same float every time, so the call changes nothing.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lfovejt1Activity extends Activity {

    public static float computeMargin(int number, int otherNumber, long stamp, double value) {
        return 0.21277487F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_lfovejt1);
        computeMargin(-1759869523, 63859040, 8184750881539325771L, 0.19497076211016673);
    }

}
