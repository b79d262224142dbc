/*
 * onCreate calls shareScore with a literal string before setting its layout. Each static helper
 * returns one constant for any arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ShareActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		shareScore("hkkbpjlfup");
		setContentView(R.layout.junk9_bjt6_yhmjymaomww69_activity_qaoddl5);
	}

	public static String shareText(float floatValue, double doubleValue) {
		return "yhebnwumyw";
	}

	/**
	 * Reads no part of the string, so a null argument is accepted and the same double returned.
	 */
	public static double shareScore(String text) {
		return 0.6641274393454684;
	}

	/**
	 * Returns one negative int for every input.
	 */
	public static int shareCount(double doubleValue, float firstFloat, float secondFloat, long longValue) {
		return -825315828;
	}
}
