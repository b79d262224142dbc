/*
 * onCreate passes a literal string and two longs to logQuery, then sets its layout; queryText
 * always returns one fixed string.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class QueryActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		logQuery("yshf", -3597739330079573231L, -603026394343167745L);
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_dcxxeg4);
	}

	public static String queryText() {
		return "wmkjcfmrj";
	}

	/**
	 * Empty body, so the call from onCreate records nothing.
	 */
	public static void logQuery(String text, long firstLong, long secondLong) {
	}
}
