/*
 * Activity that calls buildLabel with fixed arguments in onCreate, ignores the string, and then
 * sets its layout.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sxhmnldb6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sxhmnldb6Activity.buildLabel(-5696232553466575544L, "stuthr", "kep", 0.39972287F);
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_sxhmnldb6);
    }

    /**
     * Prefix and suffix are never joined; the same literal string is returned, even when either
     * part is null.
     */
    public static String buildLabel(long stamp, String prefix, String suffix, float scale) {
        return "fvan";
    }


}
