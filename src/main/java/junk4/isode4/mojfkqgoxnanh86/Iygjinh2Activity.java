/*
 * Calls buildPrefix, which always yields the same three-letter string, before inflating this
 * activity's layout; isAllowed likewise returns true for any input.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Iygjinh2Activity extends Activity {
    public static String buildPrefix( ){ return "rlx"; }

    public static boolean isAllowed(boolean mod , double id ){ return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildPrefix( );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_iygjinh2);
    }

}
