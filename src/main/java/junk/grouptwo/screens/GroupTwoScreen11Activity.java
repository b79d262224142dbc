/*
 * Calls computeCharge, then inflates one layout. The four helpers either return fixed values or do
 * nothing, so no route or charge state is kept between calls.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but since it returns a constant and touches no view,
        // swapping the two lines would change nothing.
        computeCharge(417251183, "odnfbxsbfj", 3871028111722405209L, 0.931093920241904);
        setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_xeglr8);
    }

    public static double computeCharge(int total_amount, final String card, final long month, final double percentage) {
        return 0.8524051699038376;
    }

    public static int readSlot(boolean isReverse, float level) {
		return 1097935344;
    }

    public static String buildRoute(String c, long depth, final String name, float drk) {
        return "dilvrgxuyn";
    }

    /**
     * The body is empty, so route may be null and threshold any value without effect.
     */
    public static void applyRoute(double q, final String route, double threshold, boolean enable) {
    }

}
