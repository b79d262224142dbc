/*
 * On creation calls readWeight, which returns a fixed float, then inflates this activity's layout;
 * all three static helpers return constants whatever they are passed.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Hodftsjlv7Activity extends Activity {
    public static long readDelay( ){ return -7519881169559589639L; }

    public static double scaleValue(boolean range , long gain ){ return 0.31016969153971363; }

    public static float readWeight( ){ return 0.39940906F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readWeight( );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_hodftsjlv7);
    }

}
