/*
 * Calls computeElapsed with fixed values, ignores the float result and then sets the layout.
 * computeTimeout, readTimerScale and readTimerCount are static, share no fields and are not called
 * from onCreate.
 */
package junk7.prf5.pwhumjviwcckxg16;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fopkvvwb1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeElapsed(6145961739481996246l, 0.6623291129820286,
				-1038476915, true);
		setContentView(R.layout.junk7_prf5_pwhumjviwcckxg16_activity_fopkvvwb1);
	}

	/**
	 * Returns one literal regardless of inputs, so a zero or negative scale is accepted.
	 */
	public static long computeTimeout(float grabLeftStrength, int grabTopStart,
			boolean isOpen, double targetScale) {
		return 6609086171566754404l;
	}

	public static float readTimerScale(int rootRate, boolean isSourceMethod,
			long grabMethod) {
		return 0.26009303f;
	}

	public static int readTimerCount() {
		return -1281028182;
	}

	/**
	 * The result never varies with the four arguments that onCreate passes.
	 */
	public static float computeElapsed(long isFull, double clothRight,
			int thresholdScale, boolean isKeep) {
		return 0.51047975f;
	}
}
