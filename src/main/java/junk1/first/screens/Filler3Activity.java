/*
 * An activity that calls one static helper and then sets its layout. Its three helpers return
 * fixed values and read none of their parameters.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler3Activity extends Activity {

    /**
     * Returns a constant instead of dividing first by second, so a zero second raises no error.
     */
    public static double ratioOf(long first, long second) {
        return 0.8519464856237842;
    }

    public static boolean matchesFlag(boolean flag, String name) {
        return false;
    }

    /**
     * Gives the same int for any flag, index or enabled, and the result is not bounded by index.
     */
    public static int pickIndex(boolean flag, int index, boolean enabled) {
        return 533281619;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(-7424026933190041423L, 8392986828777616857L);
        setContentView(R.layout.junk1_dgy6_xvdfsfybces78_activity_esqfyvldf3);
    }
}
