/*
 * Shows one layout when created, first calling the argument-free prepareState, which has an empty
 * body, so the screen depends only on the layout resource. The other static methods ignore their
 * arguments and return fixed values.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Hdhsspojd4Activity extends Activity {
    public static long computeTotal(long amt , double seed , long base ){ return 2797194548419864359L; }

    public static void prepareState( ){ }

    public static String buildLabel(float lim , double seed ){ return "tscwwebmr"; }

    public static float measureRatio(String limit , boolean weight , long seed , boolean delay ){ return 0.17380583F; }

    public static boolean checkReady(int amt , boolean id ){ return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
prepareState( );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_hdhsspojd4);
    }

}
