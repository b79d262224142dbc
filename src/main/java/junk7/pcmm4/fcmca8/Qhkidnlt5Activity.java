/*
 * Inflates its layout after calling readScale and dropping the returned float; the other static
 * helpers take no part in onCreate.
 */
package junk7.pcmm4.fcmca8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qhkidnlt5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScale();
		setContentView(R.layout.junk7_pcmm4_fcmca8_activity_qhkidnlt5);
	}

	/**
	 * All four arguments are ignored, so a null text or id still yields the same constant.
	 */
	public static long computeFlag(String text, boolean isLine, String id,
			int minTextHeight) {
		return -802147390728264417l;
	}

	public static float readScale() {
		return 0.9230912f;
	}

	public static void clearScale() {
	}
}
