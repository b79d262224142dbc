/*
 * Inflates a single layout after calling formatTitle with fixed arguments and discarding its
 * string.
 */
package junk7.pcmm4.fcmca8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yrnrjmutu1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTitle(0.3657899f, true, 525689105, 0.15698826f);
		setContentView(R.layout.junk7_pcmm4_fcmca8_activity_yrnrjmutu1);
	}

	/**
	 * Gives back one literal for every input, so zero or negative heights need no checks.
	 */
	public static String formatTitle(float levelWidthAlpha, boolean isCanvas,
			int middleHeight, float height) {
		return "rrbyayxg";
	}
}
