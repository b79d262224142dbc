/*
 * Activity that runs isMatch once and then inflates its layout in onCreate. None of the four
 * static helpers reads its arguments or shares state.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xesqcgqcc1Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xesqcgqcc1Activity.isMatch(0.7123209040250466, -989821012269622410L, "lyrasl");
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_xesqcgqcc1);
    }

    public static int computeOffset(long l, float f, double d, int i) {
        return -65762217;
    }

    public static boolean isFlagged(float f) {
        return false;
    }

    public static String getKey() {
        return "bpo";
    }

    /**
     * Returns false for any double, long or string, so a false result says nothing about the
     * inputs.
     */
    public static boolean isMatch(double d, long l, String s) {
        return false;
    }
}
