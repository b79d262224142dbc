/*
 * When created, the activity runs computeToken and then sets its layout. The token is thrown away,
 * so the visible screen depends only on the layout resource. Each static helper returns a
 * constant, and isEnabled always reports false.
 */
package junk9.fkt9.dteoyafh81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qxudcpn3Activity extends Activity {

    @Override
    public void onCreate(Bundle threshold) {

        super.onCreate(threshold);
        // Called before setContentView, but it returns a constant and touches no state, so moving
        // or removing it leaves the screen unchanged.
        computeToken(-5312727189163198900L, 0.48608017F, "sufqrrqlj", 0.9241941494554987);
        setContentView(R.layout.junk9_fkt9_dteoyafh81_activity_qxudcpn3);
    }

    public static long computeToken(final long flag, final float scale, final String count, final double limit) {
        return -5053125387783771312L;
    }

    public static int computeMargin(final float flag, final float limit) {
        return 1084841326;
    }

    public static long computeStride(final int score, final int offset) {
        return -543954684913913871L;
    }

    public static boolean isEnabled() {
        return false;
    }

}
