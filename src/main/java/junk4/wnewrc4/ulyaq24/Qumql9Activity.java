/*
 * Activity that calls getLabelColor before setting its layout; writeLabel is empty and the other
 * label helpers return constants.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qumql9Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getLabelColor();
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_qumql9);
    }

    /**
     * No body, so both longs and the string are ignored.
     */
    public static void writeLabel(long l1, long l2, String s) {
    }

    public static int getLabelColor() {
        return 1053345263;
    }

    /**
     * Returns false for any pair of strings, nulls included.
     */
    public static boolean isLabelValid(String s1, String s2) {
        return false;
    }

    public static double getLabelScale(double d) {
        return 0.5816464832206132d;
    }

}
