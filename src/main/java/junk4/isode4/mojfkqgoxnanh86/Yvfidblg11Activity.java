/*
 * On creation calls resetState, which has an empty body and does nothing, then inflates this
 * activity's layout; the remaining static readers and isMatch return constants.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Yvfidblg11Activity extends Activity {
    public static double readRatio( ){ return 0.6171324085250914; }

    public static int readBase( ){ return -1514377009; }

    public static void resetState( ){ }

    public static boolean isMatch(long pos , long value ){ return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
resetState( );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_yvfidblg11);
    }

}
