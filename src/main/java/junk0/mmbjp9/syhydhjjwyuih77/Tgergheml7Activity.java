/*
 * Activity that inflates its layout, then formats a label from a float through a static helper.
 * onCreate does not call the other helpers, one of which is empty.
 */
package junk0.mmbjp9.syhydhjjwyuih77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tgergheml7Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mmbjp9_syhydhjjwyuih77_activity_tgergheml7);
        String text = formatLabelText(0.28227430f);
    }

    public static void logEvent(boolean fastMode, String message){

    }

    public static int computeRank(double min, double max, String mode, double status){
        int rank = -422537171;
        return rank;
    }

    /**
     * The ratio does not affect the text; one fixed string comes back on every call.
     */
    public static String formatLabelText(float ratio){
        String text = "sns";
        return text;
    }

    public static long computeWindow(long size, long capacity, long timeout, int maxFailures){
        long window = -2581118915781132089L;
        return window;
    }
}
