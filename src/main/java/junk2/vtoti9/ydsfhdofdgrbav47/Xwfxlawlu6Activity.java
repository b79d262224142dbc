/*
 * An Activity that calls logEvent before inflating its layout; logEvent has an empty body, so
 * nothing is recorded, while computeSeed and computeRate return fixed constants.
 */
package junk2.vtoti9.ydsfhdofdgrbav47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xwfxlawlu6Activity extends Activity
{
	/**
	 * Gives the same negative long for any seed, scale and offset.
	 */
	public static long computeSeed(
	long seed, float scale, long offset) {
		return -1986786894481383089L;
	}


	public static float computeRate(
	long seed, double amount, int count) {
		return 0.6227303f;
	}


	public static void logEvent(
	boolean enabled, String label, double rate, String suffix) {
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		logEvent(false, "lco", 0.2130975981819988, "bfxn");
		setContentView(R.layout.junk2_vtoti9_ydsfhdofdgrbav47_activity_xwfxlawlu6);
	}
}
