/*
 * Calls getScale before inflating its layout and discards the float. All helpers are static with
 * no shared state. notifyUpdate does nothing, and getScore and getRadius return constants without
 * reading the label, so null is accepted.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jstvl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(0.74528056F);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_jstvl6);
    }

    public static float getScore(int count, double ratio, String label, long duration){return 0.9938126F;}
    public static void notifyUpdate(long duration, double value){}
    public static double getRadius(long duration, double value, String label){return 0.5122440543682638;}
    public static float getScale(float threshold){return 0.061029255F;}
}
