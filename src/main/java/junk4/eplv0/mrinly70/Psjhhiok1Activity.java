/*
 * Activity that sets its layout and then calls angleOf with a fixed long, ignoring the double it
 * returns.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Psjhhiok1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_psjhhiok1);
        Psjhhiok1Activity.angleOf(-3972806156667194865L);
    }

    /**
     * Returns one fixed double for any stamp.
     */
    public static double angleOf(long stamp) {
        return 0.4692003650479386;
    }

    /**
     * Neither flag nor stamp has any effect on the value.
     */
    public static double phaseOf(long stamp, boolean flag) {
        return 0.20823288641348414;
    }

    /**
     * Builds nothing from its inputs; the same literal string is returned on each call.
     */
    public static String buildKey(float level, long stamp, float scale, boolean flag) {
        return "vpnxkt";
    }


}
