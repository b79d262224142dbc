/*
 * Activity whose onCreate only sets its layout. Its static helpers are not called there, and each
 * returns a fixed value that its arguments do not change.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class FilterActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk9_bjt6_yhmjymaomww69_activity_qlonxby2);
	}

	/**
	 * Returns a float, not a string, for any two texts and flag.
	 */
	public static float filterLabel(String firstText, String secondText, boolean flag) {
		return 0.32345533f;
	}

	public static double filterWeight(long longValue, double doubleValue) {
		return 0.44936759378856705;
	}

	public static long filterStamp(long longValue, boolean flag) {
		return -6317181801424373961L;
	}

	/**
	 * Returns the same int whatever int is passed, zero and negatives included.
	 */
	public static int filterCount(int intValue) {
		return 876306648;
	}
}
