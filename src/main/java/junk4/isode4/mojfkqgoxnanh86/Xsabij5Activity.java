/*
 * Creates the screen by calling buildKey with literal arguments and then inflating the layout for
 * this activity. buildKey and the three other static methods each ignore all parameters and return
 * a constant, so the call before setContentView changes nothing shown.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Xsabij5Activity extends Activity {
    public static String buildKey(String step , double id , boolean value , int ratio ){ return "atykwaej"; }

    public static boolean isActive(float idx , long limit ){ return false; }

    public static int computeRatio(double count , double weight ){ return 226594425; }

    public static long computeDelay(long seed , boolean value , boolean limit ){ return -2255993266994924700L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildKey("xqrbxymbnj" , 0.5449074889539428 , false , -1477021392 );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_xsabij5);
    }

}
