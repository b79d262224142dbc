/*
 * onCreate calls onboardingScore, which takes no arguments, before setting its layout. Every
 * static helper returns one constant or does nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class OnboardingActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		onboardingScore();
		setContentView(R.layout.junk9_bjt6_yhmjymaomww69_activity_ijqtjx0);
	}

	public static long onboardingStep(float floatValue, long firstLong, long secondLong) {
		return 7214372761915417602L;
	}

	/**
	 * Empty body; the text and both doubles are accepted and not used.
	 */
	public static void logOnboarding(String text, double firstDouble, double secondDouble) {
	}

	public static double onboardingProgress(boolean flag, double firstDouble, int intValue, double secondDouble) {
		return 0.12693341709626382;
	}

	/**
	 * Returns the same float each time; the call in onCreate has no side effect.
	 */
	public static float onboardingScore() {
		return 0.6585874f;
	}
}
