/*
 * Android screen whose creation runs parent setup and displays its layout. Its two static helpers
 * keep no state and do no work beyond returning a constant or nothing.
 */
package junk1.xcp6.lqsmhxqg72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mcluqm1Activity extends Activity
{
	public static void applyRange(float levelVal, int intFld, double ratioValue, double thresholdValue)
	{

	}

	public static boolean isActive()
	{
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_xcp6_lqsmhxqg72_activity_mcluqm1);
	}
}
