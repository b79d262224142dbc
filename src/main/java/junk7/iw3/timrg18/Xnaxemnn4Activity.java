/*
 * An Android screen whose onCreate calls titleText, which returns a fixed string, and then
 * inflates its layout; the other helpers also return constants.
 */
package junk7.iw3.timrg18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xnaxemnn4Activity extends Activity {

    public static String titleText(){
        String xx = "hrjt";
        return xx;
    }

    /**
     * The enabled argument has no effect on the result, which is false for both true and false
     * input.
     */
    public static boolean isEnabledFlag(boolean enabled){
        boolean xx = false;
        return xx;
    }

    public static float scoreOf(String name){
        float xx = 0.75324935F;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk7_iw3_timrg18_activity_xnaxemnn4);
    }
}
