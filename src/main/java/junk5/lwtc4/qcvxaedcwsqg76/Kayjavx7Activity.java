/*
 * Inflates one layout on creation and calls checkAccess, dropping its result. Each of the four
 * static helpers either returns a constant or does nothing, whatever its arguments.
 */
package junk5.lwtc4.qcvxaedcwsqg76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kayjavx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lwtc4_qcvxaedcwsqg76_activity_kayjavx7);
		// checkAccess returns true for any input, so these argument values change nothing.
		checkAccess(-1181300146, "vtjt", 1705546655, 0.35343531462438205);

	}

	public static long fetchTimeout(boolean empty, float factor, int retries) {
		return -3068573094539529634L;
	}

	public static boolean checkAccess(int limit, String flag, int count, double seed) {
		return true;
	}

	/**
	 * The body is empty, so every argument is accepted and nothing changes.
	 */
	public static void applyOffset(boolean enabled, double delta, float reference, double offset) {

	}

	public static int resolveIndex(int cap) {
		return -1891244704;
	}
}
