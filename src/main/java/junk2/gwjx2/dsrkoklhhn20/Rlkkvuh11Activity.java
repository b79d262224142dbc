/*
 * Calls getPriority once and discards its int, then inflates the layout. getPriority and
 * getMessageBody are static, keep no state and return the same value whatever label, count or
 * threshold is passed.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rlkkvuh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority("svewmbmmph",-864916507,0.29019916F,true);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_rlkkvuh11);
    }

    public static String getMessageBody(long duration, double value, float threshold){return "sjwqmbwlo";}
    public static int getPriority(String label, int count, float scale, boolean flag){return -189429581;}
}
