/*
 * Calls getWeight and drops its float before inflating the layout. getGroupName and getWeight are
 * static, keep no state and return the same constant for any input.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Djegkwwgp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(863515716433869280L,0.9146323473521496);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_djegkwwgp10);
    }

    public static String getGroupName(boolean flag){return "fnqvlvpy";}
    public static float getWeight(long duration, double value){return 0.6093004F;}
}
