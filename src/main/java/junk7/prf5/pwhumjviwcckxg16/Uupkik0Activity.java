/*
 * Inflates its layout, then calls computeRate with fixed values and drops the double result.
 */
package junk7.prf5.pwhumjviwcckxg16;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uupkik0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_prf5_pwhumjviwcckxg16_activity_uupkik0);
		computeRate(-4769204881812579731l, 0.0763130521015497);
	}

	/**
	 * Both arguments are ignored, so the rate is the same for every input.
	 */
	public static double computeRate(long imgHeightValue, double rootExtraYRate) {
		return 0.894208539853043;
	}
}
