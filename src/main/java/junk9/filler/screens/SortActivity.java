/*
 * Activity whose onCreate only sets its layout; its two static helpers are not called there and
 * each returns a constant for any input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class SortActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk9_bjt6_yhmjymaomww69_activity_skmuwpwd4);
	}

	public static float sortWeight(int firstInt, int secondInt, int thirdInt) {
		return 0.78973246f;
	}

	/**
	 * Same int for every pair of doubles, NaN included.
	 */
	public static int sortKey(double firstDouble, double secondDouble) {
		return 1152199814;
	}
}
