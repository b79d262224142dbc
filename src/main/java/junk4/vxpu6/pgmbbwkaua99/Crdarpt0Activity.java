/*
 * Activity that sets its layout in onCreate and then calls getPageCount, discarding the result;
 * neither static helper reads or writes any state.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Crdarpt0Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_crdarpt0);
        // Runs after setContentView, so the layout is already in place; the returned int is not
        // kept.
        getPageCount(false, 0.5154722f);
    }

    public static float getZoomLevel(boolean b, float f1, float f2, double d) {
        return 0.9397775f;
    }

    /**
     * Ignores both parameters and returns one fixed int.
     */
    public static int getPageCount(boolean b, float f) {
        return 706411739;
    }

}
