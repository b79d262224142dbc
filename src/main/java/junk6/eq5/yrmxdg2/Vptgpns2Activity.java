/*
 * Activity that calls scaleBrightness, ignores the result, and inflates its layout; logTiming has
 * an empty body and the estimate and scale helpers return constants regardless of input, so the
 * order of calls does not matter.
 */
package junk6.eq5.yrmxdg2;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vptgpns2Activity extends Activity {
    public static void logTiming(long timeout, long timestamp) {}
    public static double estimateRatio(boolean threshold, String tag, boolean buffer) {return 0.6047373319048d;}
    public static float scaleBrightness(int timeout, double opacity) {return 0.5584521f;}
    public static double estimateDelta(double opacity, long timeout, String tag, long delta) {return 0.028317415384025213d;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative timeout is accepted as is; nothing checks its range.
        Vptgpns2Activity.scaleBrightness(-1285231428, 0.21129373334292023);
        setContentView(R.layout.junk6_eq5_yrmxdg2_activity_vptgpns2);
    }
}
