/*
 * Activity whose onCreate only sets its layout; none of the static helpers are called there, and
 * each returns a constant or does nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class FeedbackActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk9_bjt6_yhmjymaomww69_activity_jwttof8);
	}

	public static String feedbackMessage(double firstDouble, String text, double secondDouble) {
		return "fgwqwcaka";
	}

	/**
	 * Returns the same negative long on every call.
	 */
	public static long feedbackTimeout() {
		return -537376657393405503L;
	}

	/**
	 * Empty body; the class has no fields, so the flag is not kept anywhere.
	 */
	public static void setFeedbackSent(boolean flag) {
	}

	/**
	 * Empty body; all four arguments go unread.
	 */
	public static void logFeedback(double doubleValue, boolean flag, String firstText, String secondText) {
	}

	public static double feedbackRating(int intValue, double doubleValue) {
		return 0.5002372349400372;
	}
}
