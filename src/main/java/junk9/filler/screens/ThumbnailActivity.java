/*
 * onCreate calls thumbnailScale with a literal string and double before setting its layout. The
 * static helpers return fixed floats or do nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ThumbnailActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		thumbnailScale("ylure", 0.22666567430636797);
		setContentView(R.layout.junk9_bjt6_yhmjymaomww69_activity_fqkdkbhb6);
	}

	/**
	 * Empty body; none of its four arguments is stored or used.
	 */
	public static void logGallery(String firstText, long longValue, String secondText, boolean flag) {
	}

	public static float thumbnailScale(String text, double doubleValue) {
		return 0.8054026f;
	}

	/**
	 * Returns the same float regardless of texts, int or flag.
	 */
	public static float thumbnailAlpha(String firstText, int intValue, String secondText, boolean flag) {
		return 0.55284095f;
	}
}
