/*
 * Android screen that, when created, runs parent setup, builds a fixed summary string through
 * buildSummary and shows its layout. Its helpers return constants and share no state.
 */
package junk1.xcp6.lqsmhxqg72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pofxr5Activity extends Activity
{
	public static double computeFactor(float rateValue)
	{
		return 0.08297933114864642;
	}

	public static String buildSummary(boolean boolFld, float rateValue)
	{
		return "bldmlmdx";
	}

	public static boolean checkLimit(double thresholdValue, boolean boolFld, long longValue, int intFld)
	{
		// Returns false for every combination of threshold, flag, long and int.
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		buildSummary(false, 0.22568172f);

		setContentView(R.layout.junk1_xcp6_lqsmhxqg72_activity_pofxr5);
	}
}
