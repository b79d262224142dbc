/*
 * Android screen that, on creation, runs parent setup, calls computeSize with two fixed levels and
 * shows its layout. The four static helpers each return a constant or do nothing, and they keep no
 * fields.
 */
package junk1.xcp6.lqsmhxqg72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qomavuirk3Activity extends Activity
{
	public static long computeSize(float levelVal, float levelVal2, boolean boolFld)
	{
		return 858232641348922743L;
	}

	public static String buildPath(float levelVal, boolean boolFld, long longValue, String keyField)
	{
		return "katcijrdsi";
	}

	public static float computeFraction(boolean boolFld, boolean flagA, String labelName)
	{
		// Returns the same fraction for any flags and label, a null label included.
		return 0.15676838f;
	}

	public static void resetCounters(int capacityValue, boolean boolFld, int minVal)
	{

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeSize(0.14289647f, 0.021872818f, true);

		setContentView(R.layout.junk1_xcp6_lqsmhxqg72_activity_qomavuirk3);
	}
}
