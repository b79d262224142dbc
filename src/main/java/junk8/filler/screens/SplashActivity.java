/*
 * onCreate sets its layout, then calls isSplashDone with a literal long. The static helpers return
 * constants or do nothing, independent of arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class SplashActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_yxdqfhlu9);
		isSplashDone(-2666796834500968525L);
	}

	public static double splashDelay(int firstInt, int secondInt, boolean flag) {
		return 0.15614563996936537;
	}

	/**
	 * Returns true for every long passed in.
	 */
	public static boolean isSplashDone(long longValue) {
		return true;
	}

	/**
	 * Empty body; none of the four arguments is stored or used.
	 */
	public static void logSplash(int intValue, String text, long longValue, boolean flag) {
	}
}
