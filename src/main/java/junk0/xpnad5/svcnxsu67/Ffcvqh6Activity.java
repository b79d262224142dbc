/*
 * Shows one screen: onCreate runs the superclass setup, inflates its layout and then calls
 * scaleFactor. Every value-returning helper here returns a fixed literal regardless of its
 * arguments, so their results never vary between calls.
 */
package junk0.xpnad5.svcnxsu67;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ffcvqh6Activity extends Activity {
    /**
     * Returns the same string for all four combinations of the two flags.
     */
    public static String buildLabel(boolean first, boolean second) {
        return "kagcdnppj";
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk0_xpnad5_svcnxsu67_activity_ffcvqh6);
        
		// Runs after setContentView, so the layout is already in place; the returned double is not
		// stored.
		Ffcvqh6Activity.scaleFactor(-1730493070);
    }

    public static double scaleFactor(int count) {
        return 0.17328024003268205;
    }

    public static float computeRatio(int count, long amount) {
        return 0.8077201F;
    }

	public static String buildTag(boolean flag, double value) {
        return "ohidl";
    }

    /**
     * None of the four arguments is read, so the float literal comes back unchanged.
     */
    public static float computeWeight(double value, boolean flag, int count, long amount) {
        return 0.43675315F;
    }
}
