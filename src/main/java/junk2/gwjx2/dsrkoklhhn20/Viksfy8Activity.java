/*
 * Calls getGain before inflating its layout and drops the float. Each of the four static helpers
 * returns a constant without reading its parameters or any field, so getVersionCode returns the
 * same negative int for every count and limit.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Viksfy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain(0.24935182209179618,0.609759809004419,-1746915720);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_viksfy8);
    }

    public static double getTolerance(double ratio, long duration, double value, boolean active){return 0.70308115948129;}
    public static float getGain(double ratio, double value, int count){return 0.65052795F;}
    public static String getAboutText(String key, int count, double weight){return "rofhucmkr";}
    public static int getVersionCode(int count, long duration, float threshold, long limit){return -725658316;}
}
