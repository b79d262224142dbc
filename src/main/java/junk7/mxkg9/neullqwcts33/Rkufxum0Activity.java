/*
 * An Android screen that calls lookupSlot with a fixed flag and key in onCreate before inflating
 * its layout; its three static helpers return constants and read no arguments.
 */
package junk7.mxkg9.neullqwcts33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rkufxum0Activity extends Activity {

    public static float weightScore(String name, double ratio, long size){
        float xx = 0.24252349F;
        return xx;
    }

    public static int lookupSlot(boolean flag, String key){
        int xx = 1778158363;
        return xx;
    }

    /**
     * Returns true even when value is below max, since neither argument is compared.
     */
    public static boolean isAboveLimit(float value, float max){
        boolean xx = true;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupSlot(true, "tpovs");
        setContentView(R.layout.junk7_mxkg9_neullqwcts33_activity_rkufxum0);
    }
}
