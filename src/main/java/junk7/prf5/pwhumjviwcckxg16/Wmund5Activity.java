/*
 * Calls isThresholdExceeded with constant arguments before setting the layout and ignores its
 * boolean. The threshold helpers are static and hold no state, so resetThreshold changes nothing
 * the others return.
 */
package junk7.prf5.pwhumjviwcckxg16;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wmund5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isThresholdExceeded("rmsfsck", 5778051);
		setContentView(R.layout.junk7_prf5_pwhumjviwcckxg16_activity_wmund5);
	}

	public static float readThresholdLow(boolean imgBlurProportion) {
		return 0.36967093f;
	}

	public static long computeThresholdStep(int rootMiddleResolution,
			int clothPadding) {
		return 5113635655264211292l;
	}

	/**
	 * Returns true for any limit string or gap, even null or zero.
	 */
	public static boolean isThresholdExceeded(String thresholdMax,
			int canvasGap) {
		return true;
	}

	public static boolean isThresholdReached(double grabRadiusLevelRate) {
		return true;
	}

	public static void resetThreshold() {
	}
}
