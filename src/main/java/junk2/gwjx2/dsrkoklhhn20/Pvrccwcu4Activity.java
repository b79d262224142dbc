/*
 * Calls applyTheme once before inflating its layout, but no theme changes. applyTheme and
 * setContrast have empty bodies and the remaining helpers return constants, so isDarkMode is true
 * whatever the arguments.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pvrccwcu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because applyTheme does nothing, calling it before setContentView has no effect on how
        // the layout looks.
        applyTheme(0.3789462047361267,81720312,-3044225597717667625L,0.875164671292435);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_pvrccwcu4);
    }

    public static double getBrightness(float threshold, int count, String key){return 0.8326820871061745;}
    public static boolean isDarkMode(){return true;}
    public static void applyTheme(double ratio, int count, long timestamp, double weight){}
    public static void setContrast(float factor, int count){}
    public static boolean isHighlighted(float factor){return true;}
}
