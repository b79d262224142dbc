/*
 * onCreate calls writeExport with literal values and then sets its layout. Each static helper
 * returns the same constant on every call and reads none of its parameters.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ExportActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		writeExport(0.12091613f, 0.9647211f, true, 6852034182362601044L);
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_ycolp3);
	}

	/**
	 * Empty body: the four parameters are accepted and nothing is done with them.
	 */
	public static void writeExport(float firstFloat, float secondFloat, boolean flag, long longValue) {
	}

	public static long exportSize(float firstFloat, float secondFloat, boolean flag, long longValue) {
		return -8692967924016536063L;
	}

	/**
	 * Returns true for every pair of doubles, NaN and infinities included.
	 */
	public static boolean isExportReady(double firstDouble, double secondDouble) {
		return true;
	}

	public static long exportStamp(int intValue, String text) {
		return -2929403205320274397L;
	}
}
