/*
 * Inflates this activity's layout on creation after calling calcIndex with fixed literals. Each of
 * the four static methods returns one hard-coded value no matter what it is passed, so none of
 * them reads or changes shared state.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Oamgiti9Activity extends Activity {
    public static String buildSuffix(boolean mark , float width , long gain ){ return "mbasavbqik"; }

    public static double readRate(int speed ){ return 0.1773482299998579; }

    public static long computeSpan(double step ){ return -4416125251648269072L; }

    public static int calcIndex(float count , float seed , int total , String status ){ return -1578593445; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
calcIndex(0.6836737f , 0.62033296F , -775110067 , "msjamghuor" );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_oamgiti9);
    }

}
