/*
 * Activity that inflates its own layout in onCreate and also offers one static float helper that
 * reads no instance state.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bxdhdbjlo11Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_bxdhdbjlo11);
    }

    /**
     * Returns the same constant float for every argument combination, a null string included.
     */
    public static float getScaleFactor(int i, boolean flag, int j, String s) {
        return 0.59379184f;
    }

}
