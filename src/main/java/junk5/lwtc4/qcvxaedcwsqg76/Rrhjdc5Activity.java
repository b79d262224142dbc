/*
 * Builds a label and drops it before setting the layout. Each helper returns a fixed value without
 * reading its parameters.
 */
package junk5.lwtc4.qcvxaedcwsqg76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rrhjdc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.27071936253461926, 0.8253192F, -96816537341598690L);
		setContentView(R.layout.junk5_lwtc4_qcvxaedcwsqg76_activity_rrhjdc5);

	}

	public static float scoreWeight(boolean enabled, float scale, String label, boolean force) {
		return 0.025656521F;
	}

	/**
	 * Returns the same string literal for any rate, adjust or timeout.
	 */
	public static String buildLabel(double rate, float adjust, long timeout) {
		return "qupiomlr";
	}

	/**
	 * Returns true whether enabled is true or false.
	 */
	public static boolean isEnabledFlag(boolean enabled) {
		return true;
	}
}
