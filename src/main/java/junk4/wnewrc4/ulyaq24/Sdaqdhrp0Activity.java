/*
 * Activity that calls isShareable before inflating its layout; shareReport is empty and
 * getShareScore returns a constant.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sdaqdhrp0Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The boolean returned is not checked, so onCreate proceeds the same either way.
        isShareable(-1811812596524555590L, true, 0.10166224987090089d);
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_sdaqdhrp0);
    }

    public static void shareReport(long l, float f, boolean b, float f1) {
    }

    public static float getShareScore(int i, long l, double d) {
        return 0.23568076f;
    }

    /**
     * Returns true for every argument combination.
     */
    public static boolean isShareable(long l, boolean b, double d) {
        return true;
    }

}
