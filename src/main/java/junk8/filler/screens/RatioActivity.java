/*
 * onCreate calls computeRatio with two literal ints, which returns the same double for any pair,
 * then inflates the activity's layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		computeRatio(1480436761, -1812887206);
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_etjgna5);
	}

	public static double computeRatio(int firstInt, int secondInt) {
		return 0.18386930847101324;
	}
}
