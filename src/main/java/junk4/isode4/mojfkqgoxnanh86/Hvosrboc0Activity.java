/*
 * Displays its layout on creation after one call to sumLevels with literal arguments; sumLevels,
 * like every other static method here, returns a fixed value regardless of input, so the call
 * cannot change what is shown.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Hvosrboc0Activity extends Activity {
    public static long readCounter(boolean speed ){ return -2678748182186274731L; }

    public static String buildTag(int tag ){ return "ytx"; }

    public static String formatHeader(float id , long flag , long limit , int prefix ){ return "psopoaarf"; }

    public static int sumLevels(boolean base , float end , float status ){ return -1958068181; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
sumLevels(false , 0.774609F , 0.28346974F );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_hvosrboc0);
    }

}
