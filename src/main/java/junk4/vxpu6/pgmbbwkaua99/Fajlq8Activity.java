/*
 * Activity whose onCreate calls getColorIndex before inflating its layout; the four static helpers
 * each return a fixed value and share no state.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fajlq8Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Called before setContentView, so no view exists yet; the helper touches none, and its
        // result is dropped.
        getColorIndex(false, 417638029);
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_fajlq8);
    }

    public static String getFileLabel(long l, String s1, String s2, boolean b) {
        return "nglctdc";
    }

    public static float getBrightness(int i) {
        return 0.60971105f;
    }

    /**
     * Returns true for any input, NaN included.
     */
    public static boolean isAvailable(double d) {
        return true;
    }

    public static int getColorIndex(boolean b, int i) {
        return -1286765723;
    }

}
