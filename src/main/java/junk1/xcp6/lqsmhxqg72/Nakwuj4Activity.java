/*
 * Android screen that runs parent setup, calls computeExpiry with fixed inputs and shows its
 * layout on creation.
 */
package junk1.xcp6.lqsmhxqg72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nakwuj4Activity extends Activity
{
	public static String readKey()
	{
		return "jwlsyv";
	}

	public static long computeExpiry(float levelVal, boolean boolFld)
	{
		// Returns the same negative value for any level or flag given.
		return -5707996923616816458L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeExpiry(0.5624711f, true);

		setContentView(R.layout.junk1_xcp6_lqsmhxqg72_activity_nakwuj4);
	}
}
