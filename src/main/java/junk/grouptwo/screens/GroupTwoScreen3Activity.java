/*
 * Inflates one layout, then calls buildToken. All four static helpers return constants independent
 * of their arguments, so the order of calls among them does not matter.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_mwfkjyaa4);
		buildToken(-2403960135147448713L, 8050145411764197170L, 0.444838067252466, "pqo");
	}

	public static float readScale() {
		return 0.73644215F;
	}

	/**
	 * Fixed weight for any limit, pistol count or fire mode.
	 */
	public static double computeWeight(int rLimit, int pistol, boolean autoFire) {
		return 0.39344992343594176;
	}

	public static String buildToken(long concurrency, long value, double number, String time) {
		return "kvwd";
	}

	/**
	 * Same ratio for true and false.
	 */
	public static float pickRatio(boolean expr) {
		return 0.64218354F;
	}
}
