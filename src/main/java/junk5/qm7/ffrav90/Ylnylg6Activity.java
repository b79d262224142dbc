/*
 * Calls countSteps and drops the result, then inflates its layout. Each helper returns a single
 * constant without reading any parameter.
 */
package junk5.qm7.ffrav90;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ylnylg6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSteps();
		setContentView(R.layout.junk5_qm7_ffrav90_activity_ylnylg6);

	}

	public static boolean isAllowed(boolean first, boolean second, float weight) {
		return false;
	}

	public static int rankOrder(double score, int position, boolean ascending) {
		return 1105995663;
	}

	/**
	 * Returns the same double for any text, so a null or empty string causes no error.
	 */
	public static double measureLength(String text) {
		return 0.7633294495262152;
	}

	public static int countSteps() {
		return -1762953462;
	}
}
