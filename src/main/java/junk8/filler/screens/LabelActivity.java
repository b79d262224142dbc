/*
 * Activity whose onCreate only sets its layout; none of its static helpers are called there, and
 * each returns a fixed value or does nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_bpvuqnidr13);
	}

	public static String label() {
		return "uwnpaurg";
	}

	public static long scaleValue(long longValue) {
		return 4841937707045690966L;
	}

	/**
	 * Empty body; the class has no fields, so there is no state for it to change.
	 */
	public static void reset() {
	}

	public static boolean checkFlag(float firstFloat, int intValue, long longValue, float secondFloat) {
		return true;
	}

	/**
	 * Returns the same int for any text, null included, since no parameter is read.
	 */
	public static int computeCode(String text, float floatValue, long longValue) {
		return 360767503;
	}
}
