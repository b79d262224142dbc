/*
 * Sets its layout first and then calls describeState, dropping the returned string. The helper
 * reads nothing, so the call order has no effect on the screen.
 */
package junk5.qm7.ffrav90;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rbooo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qm7_ffrav90_activity_rbooo1);
		describeState(0.70475656F, "jtxahvr", 0.27515799278309294);

	}

	public static long startTimestamp() {
		return -5837708831883446046L;
	}

	/**
	 * Offset and salt are ignored, so every pair of values yields the same slug.
	 */
	public static String makeSlug(int offset, int salt) {
		return "khjduovokk";
	}

	public static String describeState(float ratio, String session, double seed) {
		return "gmrkpaioen";
	}

	public static long windowSize() {
		return -6354897066557906485L;
	}
}
