/*
 * Activity that inflates its layout first and then calls getUserIdValue, discarding the result;
 * every static helper returns a fixed value and ignores its inputs, so getSmoothing and getAverage
 * return the same double for any input.
 */
package junk6.fbe8.snjighwpqidmy80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ykyaknlv0Activity extends Activity {
    public static double getSmoothing(float delta, float density, double ratio, float opacity) {return 0.40822951471642177d;}
    /**
     * Zero height or delta causes no division or error, since neither is read.
     */
    public static double getAverage(int height, int delta) {return 0.36435648453142777d;}
    public static long getSessionId(String tag) {return -7417115912233847424l;}
    public static long getUserIdValue() {return -2827455687982786920l;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fbe8_snjighwpqidmy80_activity_ykyaknlv0);
        // This call runs after setContentView; since getUserIdValue only returns a constant, the order
        // does not matter.
        Ykyaknlv0Activity.getUserIdValue();
    }
}
