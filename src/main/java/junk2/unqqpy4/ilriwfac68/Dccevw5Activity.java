/*
 * An Activity that runs one static helper before inflating its layout; the four static helpers
 * read none of their arguments and each return a fixed constant, so none reads or changes any
 * state.
 */
package junk2.unqqpy4.ilriwfac68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dccevw5Activity extends Activity
{
	public static String formatTag(
	float scale, boolean enabled, long seed) {
		return "wax";
	}


	public static float measureScale(
	String name, long seed, String suffix) {
		return 0.72449565f;
	}


	public static double computeRatio(
	String name, long seed, float start, float end) {
		return 0.22118586643667104;
	}


	public static long computeStamp(
	float scale, int count, boolean enabled) {
		return -8795669143713623953L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// computeStamp touches no fields, so calling it here cannot change what the layout shows.
		computeStamp(0.3933878f, -1360657017, false);
		setContentView(R.layout.junk2_unqqpy4_ilriwfac68_activity_dccevw5);
	}
}
