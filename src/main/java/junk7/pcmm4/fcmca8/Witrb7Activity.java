/*
 * Sets up one screen: onCreate passes fixed values to formatLabel, drops its string result and
 * then inflates the layout.
 */
package junk7.pcmm4.fcmca8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Witrb7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.59590966f, true, "cchgduxcm", -832825753);
		setContentView(R.layout.junk7_pcmm4_fcmca8_activity_witrb7);
	}

	/**
	 * The result does not depend on the inputs, and a null color string is accepted.
	 */
	public static String formatLabel(float grabLimitRate, boolean isOpen,
			String targetMaxColor, int clothExtraColor) {
		return "bgrwqfb";
	}
}
