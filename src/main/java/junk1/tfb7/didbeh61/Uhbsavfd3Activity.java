/*
 * Android screen that runs parent setup, shows its layout and then calls computeStamp when
 * created. Its static helpers return fixed numbers or do nothing, and they share no state.
 */
package junk1.tfb7.didbeh61;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uhbsavfd3Activity extends Activity
{
	public static double readOffset()
	{
		return 0.803132881397471;
	}

	public static long computeStamp(boolean boolFld, boolean flagB, String labelName, boolean flag2)
	{
		return -1846666200595934364L;
	}

	public static void updateBounds(int minVal, int maxVal, boolean flag)
	{

	}

	public static long computeChecksum(String keyField, long longValue)
	{
		// Returns the same result for any key, null included, and for any long, so it cannot tell
		// inputs apart.
		return 6701163877210315702L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_tfb7_didbeh61_activity_uhbsavfd3);

		computeStamp(false, false, "giliubivm", false);
	}
}
