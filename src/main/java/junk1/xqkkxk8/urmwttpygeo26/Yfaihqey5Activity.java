/*
 * Calls computeLevel with fixed arguments and discards the int, then sets its layout. isActive
 * always reports false and computeLevel returns one constant for any inputs.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yfaihqey5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.98800325F, 259891770, 0.7962927F);
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_yfaihqey5);
    }

    public static boolean isActive() {
        return false;
    }

    public static int computeLevel(float threshold, int weight, float scale) {
        return 2006063669;
    }
}
