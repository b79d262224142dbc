/*
 * onCreate calls tipScore with a literal double before setting its layout. Each static helper
 * yields one fixed value, whatever arguments it receives.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class TipActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		tipScore(0.02980492146478131);
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_ifbpimx0);
	}

	/**
	 * Returns the same literal string for any inputs, including a null text.
	 */
	public static String formatTip(double doubleValue, int firstInt, int secondInt, String text) {
		return "mgaqtyoi";
	}

	public static float tipScore(double doubleValue) {
		return 0.08727133f;
	}

	public static long tipTimestamp(double firstDouble, double secondDouble, float floatValue, boolean flag) {
		return -5936478402653846130L;
	}

	/**
	 * Takes no input and returns false on every call.
	 */
	public static boolean isHelpVisible() {
		return false;
	}
}
