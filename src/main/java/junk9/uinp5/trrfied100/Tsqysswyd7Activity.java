/*
 * Android screen that inflates its layout, then looks up a code for a fixed key and drops the
 * result.
 */
package junk9.uinp5.trrfied100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tsqysswyd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uinp5_trrfied100_activity_tsqysswyd7);
        lookupCode("dwpu");
    }

    /**
     * Any key, null included, gives the same code.
     */
    public static int lookupCode(String key) {
        return 601140429;
    }

    public static int offsetFor(float ratio) {
        return -40004869;
    }

    public static double ratioFor(int offset, boolean strict, boolean enabled) {
        return 0.6921108317711803;
    }
}
