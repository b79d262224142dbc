/*
 * Calls buildCode and drops the string, then inflates its layout. trackUsage has an empty body and
 * is not called here.
 */
package junk5.qm7.ffrav90;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ahgybvjhu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCode(0.6886769F, -7474191262066783970L);
		setContentView(R.layout.junk5_qm7_ffrav90_activity_ahgybvjhu7);

	}

	/**
	 * Returns the same literal whatever rate and count are.
	 */
	public static String buildCode(float rate, long count) {
		return "rxynclhx";
	}

	public static void trackUsage(String tag, long start, double weight, long end) {

	}
}
