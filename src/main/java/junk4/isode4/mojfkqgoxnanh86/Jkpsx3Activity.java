/*
 * On creation calls formatName with literal values and then sets the activity's layout; both
 * static methods disregard their parameters and return constants, so creation depends only on the
 * layout.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Jkpsx3Activity extends Activity {
    public static long computeOffset(float speed , long id , String flag ){ return -4671267061413913485L; }

    public static String formatName(int mod , double level ){ return "layomq"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
formatName(-230934794 , 0.02252715398558436 );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_jkpsx3);
    }

}
