/*
 * Shows one screen: onCreate runs the superclass setup, inflates its layout, then calls
 * computeAlpha. The helpers return fixed literals or do nothing, so their arguments never change a
 * result.
 */
package junk0.xpnad5.svcnxsu67;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qnwmm1Activity extends Activity {
    public static int computeBucket(double first, double second, float factor, int count) {
        return -1578584633;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk0_xpnad5_svcnxsu67_activity_qnwmm1);
        
		// Called after the layout is set; the float it returns is not stored.
		Qnwmm1Activity.computeAlpha(-1128816564, 7152801933419834819L);
    }

    /**
     * Empty body, so none of text, value, amount or count is recorded anywhere.
     */
    public static void logEvent(String text, double value, long amount, int count) {}

    public static float computeAlpha(int count, long amount) {
        return 0.62171507F;
    }

	/**
	 * Takes no input and returns one fixed long.
	 */
	public static long fetchLimit() {
        return 6206857380577879319L;
    }
}
