/*
 * Activity that calls getMargin before setting its layout; both static helpers return constants
 * and read no fields.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mbxms6Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getMargin();
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_mbxms6);
    }

    public static float getMargin() {
        return 0.91667587f;
    }

    /**
     * Returns the same int regardless of the two ints and the flag.
     */
    public static int getPadding(int i1, int i2, boolean b) {
        return 1608567637;
    }

}
