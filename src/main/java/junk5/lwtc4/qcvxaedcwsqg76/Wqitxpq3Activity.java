/*
 * Calls canRetry and ignores the answer before showing its layout. Each of the five helpers reads
 * none of its parameters and returns a fixed value.
 */
package junk5.lwtc4.qcvxaedcwsqg76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wqitxpq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		canRetry(0.7278281F, false, 0.04013772059698362);
		setContentView(R.layout.junk5_lwtc4_qcvxaedcwsqg76_activity_wqitxpq3);

	}

	public static long countRetries(boolean granted, int base) {
		return 2915676784659561425L;
	}

	public static int hashKey(double rate) {
		return -1096428187;
	}

	/**
	 * Returns false for every timeout, including zero or negative ones.
	 */
	public static boolean isExpired(long timeout) {
		return false;
	}

	/**
	 * Returns false for every combination of factor, empty and threshold, so a caller that
	 * branches on it never takes the true path.
	 */
	public static boolean canRetry(float factor, boolean empty, double threshold) {
		return false;
	}

	public static long spanLength(boolean blocked, double seed) {
		return 1520089150565864529L;
	}
}
