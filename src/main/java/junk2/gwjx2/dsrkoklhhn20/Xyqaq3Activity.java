/*
 * Calls getRetentionDays once before inflating the layout and ignores its long. Both helpers are
 * static, hold no state and return the same constant for any scale or flags.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xyqaq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetentionDays(0.780439F);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_xyqaq3);
    }

    public static long getRetentionDays(float value){return 7453036468540126116L;}
    public static double getConsentRate(boolean active, boolean verified, float scale, boolean flag){return 0.3035008393523645;}
}
