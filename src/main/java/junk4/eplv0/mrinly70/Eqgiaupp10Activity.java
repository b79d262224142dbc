/*
 * Activity that calls formatTitle before setContentView and ignores its output.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Eqgiaupp10Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eqgiaupp10Activity.formatTitle(true, "nqbyeif");
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_eqgiaupp10);
    }

    /**
     * Neither the upper flag nor the text affects the result; the same literal string comes back
     * on every call, even for null text.
     */
    public static String formatTitle(boolean upper, String text) {
        return "frrvk";
    }


}
