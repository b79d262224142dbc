/*
 * An activity that calls startTime, ignores the result, and sets its layout. Its three helpers
 * return constants.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler12Activity extends Activity {

    /**
     * Returns a fixed negative long instead of reading a clock.
     */
    public static long startTime() {
        return -1852030631563911189L;
    }

    /**
     * Gives the same string for any pair of codes, so joinCodes(1, 2) and joinCodes(2, 1) are
     * equal.
     */
    public static String joinCodes(int first, int second) {
        return "wdmppqd";
    }

    /**
     * Returns one fixed long for any flag, value and other.
     */
    public static long spanOf(boolean flag, double value, boolean other) {
        return -1264605518913090295L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime();
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_tuxxyjyrj12);
    }
}
