/*
 * Activity that inflates its own layout in onCreate after calling measureDelay, a static method
 * returning one fixed long for any input; reset has an empty body.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fikxf8Activity extends Activity {

    public static void reset() {}

    public static long measureDelay(String text, float ratio, float otherRatio) {
        return -1582452061597698169L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureDelay("wnleuqhk", 0.89232993F, 0.54236335F);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_fikxf8);
    }

}
