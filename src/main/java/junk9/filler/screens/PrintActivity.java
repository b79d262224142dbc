/*
 * Activity whose onCreate only sets its layout. The static helpers are not called there and each
 * returns a constant or has an empty body.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class PrintActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk9_bjt6_yhmjymaomww69_activity_wwhtpwpew1);
	}

	/**
	 * Empty body, so any copy count, zero or negative, has no effect.
	 */
	public static void printCopies(int intValue) {
	}

	public static float printMargin(float floatValue, double firstDouble, double secondDouble) {
		return 0.76606053f;
	}

	public static float printScale() {
		return 0.6945113f;
	}

	/**
	 * Returns the same string for any flag, float and text.
	 */
	public static String printLabel(boolean flag, float floatValue, String text) {
		return "ibbewjtupi";
	}
}
