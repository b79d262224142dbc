/*
 * Calls scaleOffset once and then inflates its layout on creation. Every static helper ignores its
 * parameters, returning a constant or, for clearBuffer, doing nothing, so a null text or negative
 * amount gives the same result as any other input.
 */
package junk6.qhtrjj5.eggnd49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Svmnhqgwu6Activity extends Activity {
    public static double scaleOffset(double value, long amount) {
        return 0.3551330254902517;
    }
    public static void clearBuffer() {
    }
    public static float pickFactor(long value, String text) {
        return 0.58311075F;
    }
    public static float estimateGain(long value, float first, int count, float second) {
        return 0.25715262F;
    }
    public static String encodeLabel(double value) {
        return "cimqqfge";
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The negative amount is passed straight through, and the fixed result is not kept.
		Svmnhqgwu6Activity.scaleOffset(0.8342626776103673, -1979022555359072180L);
		setContentView(R.layout.junk6_qhtrjj5_eggnd49_activity_svmnhqgwu6);
	}

}
