/*
 * onCreate calls validateUser with literal arguments and then sets its layout. The static helpers
 * each return a constant unrelated to their parameters.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class TokenActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		validateUser(0.4827637f, "orx");
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_etpogk11);
	}

	public static float readToken(int firstInt, int secondInt, boolean flag, String text) {
		return 0.33977854f;
	}

	/**
	 * Returns true for every float and string, null included, since neither parameter is read.
	 */
	public static boolean validateUser(float floatValue, String text) {
		return true;
	}

	/**
	 * Same double for every flag and float pair.
	 */
	public static double measureWeight(boolean flag, float firstFloat, float secondFloat) {
		return 0.9266315158913617;
	}
}
