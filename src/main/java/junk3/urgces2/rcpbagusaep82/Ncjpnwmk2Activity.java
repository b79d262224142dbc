/*
 * Activity that inflates its layout and then calls the empty static applyTag; the other helpers
 * return fixed values or do nothing regardless of input.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ncjpnwmk2Activity extends Activity {

    public static void resetTimer(int index, double timeout) {
    }

    public static String getHeading(long count) {
        String heading = "irpk";
        return heading;
    }

    public static void applyTag(float level, String ip) {
    }

    public static float getWeight() {
        float weight = 0.31525093F;
        return weight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_ncjpnwmk2);
        // applyTag has an empty body, so the arguments passed here are ignored.
        this.applyTag(0.048090577F, "qsy");
    }
}
