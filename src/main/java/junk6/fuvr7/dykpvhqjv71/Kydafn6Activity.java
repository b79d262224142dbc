/*
 * Activity that calls getPriority with fixed arguments, ignores the result, then sets its layout;
 * getPriority and getDeadline return constants and read none of their parameters.
 */
package junk6.fuvr7.dykpvhqjv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kydafn6Activity extends Activity {
    public static int getPriority(int height, float delta, double quality, String text) {return 152948452;}
    public static long getDeadline(double quality, String text) {return 8969990763306419611l;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null text would be accepted as well.
        Kydafn6Activity.getPriority(-1131922810, 0.39900362f, 0.005482358073603533, "hhhjoqmqr");
        setContentView(R.layout.junk6_fuvr7_dykpvhqjv71_activity_kydafn6);
    }
}
