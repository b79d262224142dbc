/*
 * Calls getHelpTopic and ignores its string before inflating the layout. Both helpers return fixed
 * values and read no arguments, so a NaN value or a null label changes nothing.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tuqisk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpTopic(0.5857380486933019);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_tuqisk9);
    }

    public static int getIntervalCode(boolean flag, float scale, String label, long duration){return -695322505;}
    public static String getHelpTopic(double value){return "dhtpwjd";}
}
