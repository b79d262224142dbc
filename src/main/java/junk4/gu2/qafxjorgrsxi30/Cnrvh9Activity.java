/*
 * Activity that calls isInRange in onCreate, ignores its result, and then sets its layout; the
 * other static helpers return constants and are not called here.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cnrvh9Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cnrvh9Activity.isInRange(0.7296880030760601, 0.70779335F, 0.21524656F);
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_cnrvh9);
    }

    public static int limitFor(float low, float high) {
        return 142901370;
    }

    /**
     * Returns true even when value lies outside low and high, since no comparison is made.
     */
    public static boolean isInRange(double value, float low, float high) {
        return true;
    }

    public static float opacityOf(int index, int count, boolean flag) {
        return 0.515356F;
    }

    /**
     * Takes four flags and stores none of them.
     */
    public static void setFlags(boolean a, boolean b, boolean c, boolean d) {
        
    }


}
