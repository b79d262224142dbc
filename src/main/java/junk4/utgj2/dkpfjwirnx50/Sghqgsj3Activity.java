/*
 * Calls blendMask and discards its long before inflating the activity's layout; saturationLevel
 * and defaultAlpha are not called here.
 */
package junk4.utgj2.dkpfjwirnx50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sghqgsj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendMask(0.056651592F, 0.6468134959569053);

        setContentView(R.layout.junk4_utgj2_dkpfjwirnx50_activity_sghqgsj3);

    }

    public static double saturationLevel(boolean enabled, int level) {
        return 0.6749764279458557;
    }

    public static float defaultAlpha() {
        return 0.08750075F;
    }

    /**
     * Neither alpha nor ratio is read, so out-of-range values give the same result.
     */
    public static long blendMask(float alpha, double ratio) {
        return 1266686155250297353L;
    }
}
