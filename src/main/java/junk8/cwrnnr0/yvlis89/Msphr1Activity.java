/*
 * An Android Activity whose onCreate calls labelSuffix with constant arguments, discards the
 * string and then inflates its layout. rateEntry and labelSuffix return constants, and recordStep
 * does nothing.
 */
package junk8.cwrnnr0.yvlis89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Msphr1Activity extends Activity {
    public static float rateEntry(String id, double base, String suffix, long value) {
        return 0.76262325F;
    }

    /**
     * The suffix does not depend on level, score, target or code, so a null code throws nothing
     * here.
     */
    public static String labelSuffix(int level, float score, float target, String code) {
        return "rap";
    }

    public static void recordStep(int id, double step) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelSuffix(60460482, 0.51447785F, 0.019147038F, "rdvjp");
        setContentView(R.layout.junk8_cwrnnr0_yvlis89_activity_msphr1);
    }
}
