/*
 * An activity that sets its layout first and calls computeStamp afterwards; each of its four
 * static helpers returns a fixed value.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class StampActivity extends Activity {

    public static int computeIndex(double ratio) {
        return -1529619554;
    }
    public static String buildName() {
        return "bcta";
    }
    /**
     * Returns the same negative long whether enabled is true or false and whatever scale is.
     */
    public static long computeStamp(boolean enabled,float scale) {
        return -4475245610918069466L;
    }
    /**
     * The result does not depend on ratio, base or enabled.
     */
    public static long computeSeed(double ratio,double base,boolean enabled) {
        return -1181759129289094519L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_qwwssei4);
        computeStamp(false, 0.38378465F);
    }
}
