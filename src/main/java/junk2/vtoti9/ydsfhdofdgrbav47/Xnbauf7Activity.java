/*
 * An Activity that calls describeLevel before inflating its layout; describeLevel and computeAlpha
 * return fixed values and applyUpdate has an empty body.
 */
package junk2.vtoti9.ydsfhdofdgrbav47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xnbauf7Activity extends Activity
{
	public static String describeLevel(
	float scale) {
		return "ypwpjk";
	}


	public static void applyUpdate(
	long seed, double rate, long offset) {
	}


	/**
	 * Returns the same float whether start is below, equal to or above end.
	 */
	public static float computeAlpha(
	int start, int end, double rate) {
		return 0.9317631f;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		describeLevel(0.051225066f);
		setContentView(R.layout.junk2_vtoti9_ydsfhdofdgrbav47_activity_xnbauf7);
	}
}
