/*
 * Calls applyOffset, whose body is empty, and then shows this activity's layout; isVisible returns
 * false for every input, so no helper here affects the result.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Vluylvpfr10Activity extends Activity {
    public static boolean isVisible(float total ){ return false; }

    public static void applyOffset(int ratio , float tag , boolean status ){ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
applyOffset(-797273337 , 0.6407443f , false );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_vluylvpfr10);
    }

}
