/*
 * Calls nextDelay and ignores its value, then inflates a fixed layout. The getters return
 * constants, and logSample and emitEvent have empty bodies, so none of them keeps state.
 */
package junk5.lwtc4.qcvxaedcwsqg76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tyuwdmk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextDelay();
		setContentView(R.layout.junk5_lwtc4_qcvxaedcwsqg76_activity_tyuwdmk2);

	}

	public static void logSample(long timestamp, String marker, double seed, double bias) {

	}

	public static long nextDelay() {
		return -2459853754118178004L;
	}

	public static long totalCost() {
		return -8180904539599658899L;
	}

	/**
	 * Neither limit nor tilt affects the result.
	 */
	public static float estimateGain(int limit, float tilt) {
		return 0.19473779F;
	}

	public static void emitEvent(int count, double score, float rate, long base) {

	}
}
