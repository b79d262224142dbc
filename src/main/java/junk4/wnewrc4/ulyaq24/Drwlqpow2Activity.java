/*
 * Activity that calls the empty refreshChart with fixed arguments and then sets its layout.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Drwlqpow2Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        refreshChart(0.46201003f, "hjgupg");
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_drwlqpow2);
    }

    /**
     * No body, so the float and string passed in have no effect.
     */
    public static void refreshChart(float f, String s) {
    }

}
