/*
 * Activity that calls getRowSpacing before inflating its layout; the other layout helpers are
 * static, read no state and either return constants or, for applyLayout, do nothing.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yckpqa12Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The double returned is dropped, and the fixed arguments do not affect it.
        getRowSpacing(1787474779, "siufs", 1975649741);
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_yckpqa12);
    }

    public static double getLayoutScale(double d) {
        return 0.7066744783522079d;
    }

    public static String getLayoutName(float f1, long l, float f2, String s) {
        return "qycnatclif";
    }

    /**
     * Returns a negative int for any double and int.
     */
    public static int getColumnCount(double d, int i) {
        return -303959834;
    }

    public static double getRowSpacing(int i1, String s, int i2) {
        return 0.7832380113438557d;
    }

    /**
     * Empty body, so calling it leaves the current layout untouched.
     */
    public static void applyLayout() {
    }

}
