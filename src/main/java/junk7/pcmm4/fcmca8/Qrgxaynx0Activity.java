/*
 * onCreate calls readCount, discards the int, then sets the layout; the static helpers hold no
 * state and each returns a literal.
 */
package junk7.pcmm4.fcmca8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qrgxaynx0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCount();
		setContentView(R.layout.junk7_pcmm4_fcmca8_activity_qrgxaynx0);
	}

	public static int readCount() {
		return 1015407707;
	}

	/**
	 * Every argument is ignored, so NaN or infinite inputs produce the same ratio as ordinary
	 * ones.
	 */
	public static double computeRatio(double ignoreSurroundRate,
			float middleVignette, float clothAlpha, float grabBlurStrength) {
		return 0.9610211115860194;
	}

	public static float computeLevel(long smoothTime, long grabWidth,
			boolean isTouchPen, double grabHeightGap) {
		return 0.19524729f;
	}

	public static boolean isCounting() {
		return false;
	}
}
