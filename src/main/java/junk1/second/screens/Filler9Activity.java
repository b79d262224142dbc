/*
 * An activity that sets its layout and then calls edgeWeight, discarding the double it returns.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler9Activity extends Activity {

    /**
     * Returns the same double for any flag and rate.
     */
    public static double edgeWeight(boolean flag, float rate) {
        return 0.07698010294409019;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_plliyhj9);
        edgeWeight(false, 0.7151012f);
    }
}
