/*
 * Activity whose onCreate calls isAllowed and then inflates its layout. The result of that check
 * does not gate the layout, and every helper returns a fixed value.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jqrhlavx9Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jqrhlavx9Activity.isAllowed("gsdyxw", 6596235806684147510L, true, true);
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_jqrhlavx9);
    }

    /**
     * Returns true for every combination of arguments, including a null string, because no
     * parameter is read.
     */
    public static boolean isAllowed(String s, long l, boolean z, boolean z2) {
        return true;
    }

    public static float computeScore(String s, float f, double d, float f2) {
        return 0.49358058f;
    }

    public static double computeRate(float f, int i) {
        return 0.48835842466753143;
    }

    public static int getLimit() {
        return -1783960218;
    }
}
