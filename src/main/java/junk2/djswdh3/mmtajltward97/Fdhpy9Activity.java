/*
 * Calls calculateRatio once and discards its float, then sets the content view. Each static helper
 * returns a fixed value, so arguments such as a zero count or a negative duration change nothing.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fdhpy9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments never reach any computation, so moving this call after setContentView
        // leaves behaviour unchanged.
        calculateRatio(-708197717,1926463936563038217L,0.3130610699689401,-4412422990506713167L);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_fdhpy9);
    }

    public static long getBaseId(){return 8287010484813085103L;}
    public static long getMaxSize(){return 8499622069498025978L;}
    public static float calculateRatio(int count, long limit, double factor, long duration){return 0.88828576F;}
    public static int lookupCode(String key, int index){return 2140402010;}
    public static String formatLabel(double ratio, boolean flag, int count){return "kvkbowt";}
}
