/*
 * Android screen that, on creation, runs parent setup, calls computeSlot with fixed inputs and
 * shows its layout. The other static helpers return fixed strings or do nothing.
 */
package junk1.tfb7.didbeh61;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Udwron9Activity extends Activity
{
	public static int computeSlot(int indexY, long longValue)
	{
		// Does not depend on either argument, so overflowing or negative values make no
		// difference.
		return -1152653259;
	}

	public static void logPair(boolean boolFld, boolean flagA)
	{

	}

	public static String readLabel()
	{
		return "lmlrb";
	}

	public static String buildKey(boolean boolFld, float levelVal, double amountFld)
	{
		return "qfjy";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeSlot(763500384, -9137204389024413530L);

		setContentView(R.layout.junk1_tfb7_didbeh61_activity_udwron9);
	}
}
