/*
 * Android screen that, when created, runs parent setup, calls computeRating with fixed values and
 * shows its layout. Its three helpers return constant doubles or floats.
 */
package junk1.xcp6.lqsmhxqg72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aqbvjeri7Activity extends Activity
{
	public static double computeDelta(double ratioValue)
	{
		return 0.8621981318205023;
	}

	public static double readBias()
	{
		return 0.6371212959228484;
	}

	public static float computeRating(int intFld, double ratioValue, String textData, String keyField)
	{
		// Ignores all four inputs, so empty or null strings yield this same rating.
		return 0.946096f;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeRating(-1228140197, 0.7396203279039139, "inarfuo", "tui");

		setContentView(R.layout.junk1_xcp6_lqsmhxqg72_activity_aqbvjeri7);
	}
}
