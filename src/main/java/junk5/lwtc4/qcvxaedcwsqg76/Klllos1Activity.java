/*
 * Sets a fixed layout on creation and calls mapLevel, dropping its result. Each of the five static
 * helpers ignores its inputs and returns one constant.
 */
package junk5.lwtc4.qcvxaedcwsqg76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Klllos1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lwtc4_qcvxaedcwsqg76_activity_klllos1);
		// The score passed here has no influence, because mapLevel returns the same int for any
		// float.
		mapLevel(0.4493866F);

	}

	public static boolean isThresholdMet(float score) {
		return true;
	}

	public static float readWeight() {
		return 0.97730446F;
	}

	public static int mapLevel(float score) {
		return -272299217;
	}

	public static int pickCount(boolean confident, int base, float offset, int pad) {
		return 29378336;
	}

	public static double sampleRate() {
		return 0.4043935439659124;
	}
}
