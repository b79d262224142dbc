/*
 * Only inflates its layout in onCreate; neither static status helper is called from it.
 */
package junk7.prf5.pwhumjviwcckxg16;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pixkmtm7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_prf5_pwhumjviwcckxg16_activity_pixkmtm7);
	}

	/**
	 * Answers true for any gap, scale or width, including negative values.
	 */
	public static boolean isStatusValid(int bgGap, double scale,
			int grabWidthSpaceX) {
		return true;
	}

	public static String readStatusText() {
		return "dcqoc";
	}
}
