/*
 * Screen that calls isReady, which returns true for any arguments, then discards that result and
 * inflates its layout.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Evyvne4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(7835471755713846507L, false);
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_evyvne4);
    }

    public static boolean isReady(long uniqueId, boolean needSort) {
        return true;
    }
}
