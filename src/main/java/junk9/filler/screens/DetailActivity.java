/*
 * onCreate calls detailCaption with a literal long and flag, then sets its layout. The two boolean
 * helpers return fixed answers.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class DetailActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		detailCaption(5384221723732406392L, true);
		setContentView(R.layout.junk9_bjt6_yhmjymaomww69_activity_daera3);
	}

	public static String detailCaption(long longValue, boolean flag) {
		return "mcdf";
	}

	/**
	 * Returns true whatever the flag or double is.
	 */
	public static boolean isDetailExpanded(boolean flag, double doubleValue) {
		return true;
	}

	/**
	 * Returns false for every combination of the two ints and two longs.
	 */
	public static boolean isDetailLocked(int firstInt, int secondInt, long firstLong, long secondLong) {
		return false;
	}
}
