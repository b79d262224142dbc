/*
 * onCreate calls historyCount with a literal flag and int, then inflates its layout. Every static
 * helper returns a fixed value that does not depend on its arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class HistoryActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		historyCount(true, 965457892);
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_ryovjakvh2);
	}

	/**
	 * Returns the same negative int whatever the flag or int passed in.
	 */
	public static int historyCount(boolean flag, int intValue) {
		return -405251136;
	}

	/**
	 * Returns true for every float, NaN included.
	 */
	public static boolean isHistoryEmpty(float floatValue) {
		return true;
	}

	public static double historyWeight(long longValue, int intValue, float floatValue, double doubleValue) {
		return 0.7169313602421122;
	}

	public static float historyRatio(double doubleValue) {
		return 0.8395537f;
	}
}
