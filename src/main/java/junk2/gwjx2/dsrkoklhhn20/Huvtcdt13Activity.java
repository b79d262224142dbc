/*
 * Inflates the layout first, then calls getOffsetValue and drops its double. The five static
 * helpers share no fields. markSynced has an empty body and the others return constants, so
 * isStale is false for every threshold.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Huvtcdt13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_huvtcdt13);
        // Calling this after setContentView has no effect on the screen, because the result is
        // never applied to a view.
        getOffsetValue(6082797874032207643L,"cxfpjekx",0.5883052521410672,0.12985837F);
    }

    public static double getLatency(boolean flag, String label){return 0.6080924568533292;}
    public static void markSynced(long timestamp){}
    public static double getOffsetValue(long duration, String key, double factor, float scale){return 0.6271312269453029;}
    public static boolean isStale(float threshold, double value, float factor){return false;}
    public static String getTagLabel(int count, boolean flag, double value, long duration){return "bdiba";}
}
