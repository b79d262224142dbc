/*
 * Only inflates its layout when created. Its three static helpers are not called here, and each
 * returns a fixed value whatever its arguments.
 */
package junk5.qm7.ffrav90;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vnnlxwia0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qm7_ffrav90_activity_vnnlxwia0);

	}

	public static String makeTitle(float priority, long retries, int attempts) {
		return "bljjmjisve";
	}

	public static long pickDeadline(int ttl, double jitter) {
		return 3067871809049637887L;
	}

	/**
	 * Returns the same float for any label, null included.
	 */
	public static float readRatio(String label) {
		return 0.60659176F;
	}
}
