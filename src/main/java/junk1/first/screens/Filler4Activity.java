/*
 * An activity that calls readOffset, discards the float it returns, and then inflates its layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler4Activity extends Activity {

    /**
     * Takes no input and returns one constant float on every call.
     */
    public static float readOffset() {
        return 0.11589521f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk1_dgy6_xvdfsfybces78_activity_onugedeu4);
    }
}
