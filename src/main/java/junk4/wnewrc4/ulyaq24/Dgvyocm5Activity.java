/*
 * Activity that calls getOwnerName before inflating its layout; each of its four static helpers
 * returns a constant and none calls another.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dgvyocm5Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getOwnerName(8396495822357628161L, -886043843);
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_dgvyocm5);
    }

    public static String getOwnerName(long l, int i) {
        return "gdqbm";
    }

    /**
     * Returns true for every int.
     */
    public static boolean isExpanded(int i) {
        return true;
    }

    /**
     * Returns one fixed string whether or not the input string is null.
     */
    public static String getCategory(String s, double d) {
        return "qlerbyax";
    }

    /**
     * Returns the same float for any two floats, string and double.
     */
    public static float getWeight(float f1, float f2, String s, double d) {
        return 0.079128504f;
    }

}
