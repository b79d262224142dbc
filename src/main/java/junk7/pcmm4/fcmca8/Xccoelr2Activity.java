/*
 * onCreate calls computeDelta with two fixed doubles and ignores the float it returns before
 * loading the layout; readRatio and formatRatio are static and keep no state.
 */
package junk7.pcmm4.fcmca8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xccoelr2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelta(0.306860809025682, 0.6936644252771486);
		setContentView(R.layout.junk7_pcmm4_fcmca8_activity_xccoelr2);
	}

	public static double readRatio() {
		return 0.6907575256560635;
	}

	public static String formatRatio(String ratio, long height, boolean match,
			long limit) {
		return "uorscntr";
	}

	/**
	 * Returns the same float for any bound and percent, including zero or NaN.
	 */
	public static float computeDelta(double bound, double percent) {
		return 0.026284099f;
	}
}
