/*
 * Android screen that runs parent setup, shows its layout and then calls computeWeightValue when
 * created. Its five static helpers each return a fixed number or flag and share no state.
 */
package junk1.xcp6.lqsmhxqg72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ywdgexcn0Activity extends Activity
{
	public static long readSeed(float rateValue)
	{
		return -6880849181823111314L;
	}

	public static boolean isLocked()
	{
		return false;
	}

	public static int computeLevel(float rateValue, String keyField, int indexY, boolean boolFld)
	{
		return 1344991667;
	}

	public static double computeWeightValue(long longValue, String keyField, boolean flagA)
	{
		return 0.601707167151504;
	}

	public static float readMultiplier()
	{
		return 0.772556f;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_xcp6_lqsmhxqg72_activity_ywdgexcn0);

		// Runs after setContentView. The helper reads no views, so moving it before that call
		// changes nothing.
		computeWeightValue(1209859738430161868L, "gdk", false);
	}
}
