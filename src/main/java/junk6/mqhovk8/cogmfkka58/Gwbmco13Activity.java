/*
 * Activity whose onCreate inflates its layout and then calls readGain; each read method returns a
 * constant, so the arguments never change the result.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gwbmco13Activity extends Activity {

    public static double readScale() {
        return 0.5233815997024908;
    }

    public static double readOffset(String text) {
        return 0.16292179777304905;
    }

    public static double readGain(int number) {
        return 0.8558615621421491;
    }

    public static long readCounter(String text, boolean flag, int number) {
        return 1426958528103110511L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_gwbmco13);
        // Runs after setContentView, but readGain touches no state, so moving it would not change
        // the screen.
        readGain(-935670445);
    }

}
