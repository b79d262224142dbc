/*
 * Shows one fixed layout when the activity is created, then calls a static helper whose result is
 * thrown away.
 */
package junk5.lwtc4.qcvxaedcwsqg76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Acpims0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lwtc4_qcvxaedcwsqg76_activity_acpims0);
		computeRatio("nsph", 0.9776074100408297d, -6901427820599191371L, 0.04757595F);

	}

	/**
	 * Ignores all four arguments and always returns the same float, so the call in onCreate has no
	 * effect.
	 */
	public static float computeRatio(String seed, double delta, long offset, float weight) {
		return 0.9719343F;
	}
}
