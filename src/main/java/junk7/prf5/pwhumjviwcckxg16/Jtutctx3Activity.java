/*
 * Loads the layout first and afterwards calls readWeightScale, discarding its float, so the
 * content view is already in place when that call runs. The remaining weight helpers are static,
 * keep no state and each returns a fixed literal.
 */
package junk7.prf5.pwhumjviwcckxg16;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jtutctx3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_prf5_pwhumjviwcckxg16_activity_jtutctx3);
		readWeightScale(true, 9088734151373353292l);
	}

	public static long computeWeightTotal(float grabEndHeight,
			float imgMatteTop, double canvasStrength) {
		return 8356727181060787774l;
	}

	/**
	 * Null or empty strings are fine here, since none of the arguments are read.
	 */
	public static int readWeightIndex(boolean clothWidthScope, String matteGap,
			String rootGap) {
		return -1064842006;
	}

	public static float readWeightScale(boolean grabWidthAnimateRate,
			long grabLimitMean) {
		return 0.9437913f;
	}

	public static float computeWeightOffset(String rootLimit,
			long bgMatteMeanEnd, int imgEndWidthResolution) {
		return 0.06192416f;
	}

	/**
	 * Returns the same double for any input, including NaN.
	 */
	public static double computeWeightMean(float canvasWidth,
			double maskGap, String maskSourceLeftMethod, double middleXLength) {
		return 0.928673536288118;
	}
}
