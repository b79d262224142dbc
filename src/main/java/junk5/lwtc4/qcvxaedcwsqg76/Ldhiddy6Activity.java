/*
 * Calls recordStamp before inflating the layout, but recordStamp has an empty body, so the order
 * has no effect. The other helpers return constants whatever their arguments.
 */
package junk5.lwtc4.qcvxaedcwsqg76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ldhiddy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordStamp(5084321922725795839L);
		setContentView(R.layout.junk5_lwtc4_qcvxaedcwsqg76_activity_ldhiddy6);

	}

	public static double measureSpan(boolean empty, long start, long offset, double factor) {
		return 0.839171852627788;
	}

	public static void recordStamp(long ts) {

	}

	/**
	 * Returns true for any token, null included, since no argument is read.
	 */
	public static boolean verifyToken(long ref, String token, boolean init, float scale) {
		return true;
	}
}
