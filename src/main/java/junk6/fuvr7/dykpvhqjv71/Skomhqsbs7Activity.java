/*
 * Activity that calls getHeight with a fixed sequence, text and delta, drops the result, and
 * inflates its layout; every dimension helper returns a constant, so getWidth and getHeight give
 * the same numbers for any input.
 */
package junk6.fuvr7.dykpvhqjv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Skomhqsbs7Activity extends Activity {
    public static int getHeight(long sequence, String text, float delta) {return 2053973295;}
    public static float getSharpness(int height, long sequence, double ratio, int height1) {return 0.65470123f;}
    /**
     * Takes no input and returns a negative depth.
     */
    public static int getDepth() {return -1172054047;}
    public static float getAspect(long sequence, int height, float delta, long sequence1) {return 0.23789531f;}
    public static int getWidth(String text, String text1) {return -1410320635;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Skomhqsbs7Activity.getHeight(-467237470209723294l, "bsc", 0.908565f);
        setContentView(R.layout.junk6_fuvr7_dykpvhqjv71_activity_skomhqsbs7);
    }
}
