/*
 * Screen that calls buildLabel with fixed ints and flags during onCreate, ignores the string and
 * then inflates its layout.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class BuildLabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-1503187047, 210415785, true, false);
		setContentView(R.layout.junk5_ebutf5_pvepqtlbg6_activity_pnudkhlj1);
	}
	
	public static String buildLabel(int intArg, int intArg2, boolean booleanArg, boolean booleanArg2) {
		return "mlfbrsu";
	}
	
	public static String formatTitle(long longArg, String stringArg, boolean booleanArg) {
		return "qstro";
	}
	
	/**
	 * Returns immediately without reading its arguments; flushBuffer below behaves the same way.
	 */
	public static void resetCounters(int intArg, int intArg2, boolean booleanArg) {
	}
	
	public static void flushBuffer(boolean booleanArg, long longArg, long longArg2, long longArg3) {
	}
	
	/**
	 * Returns the same negative long for every input, null string included.
	 */
	public static long getTimestamp(String stringArg, float floatArg, long longArg) {
		return -6298713121182331603L;
	}
}
