/*
 * An Android screen that calls pickWeight with fixed arguments in onCreate before inflating its
 * layout; pickWeight returns a constant and recordEntry has an empty body.
 */
package junk7.mxkg9.neullqwcts33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xibmu4Activity extends Activity {

    /**
     * A negative index is accepted, because index is never used to access anything.
     */
    public static float pickWeight(boolean flag, int index){
        float xx = 0.40132242F;
        return xx;
    }

    public static void recordEntry(String label, float scale){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickWeight(true, -2105343697);
        setContentView(R.layout.junk7_mxkg9_neullqwcts33_activity_xibmu4);
    }
}
