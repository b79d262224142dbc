/*
 * Android screen that, when created, runs parent setup, calls isMatch on fixed numbers and
 * displays its layout. Its helpers keep no state.
 */
package junk1.xcp6.lqsmhxqg72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xswmulk6Activity extends Activity
{
	public static boolean isMatch(float rateValue, double amountFld, float levelVal)
	{
		// Returns true for any rate, amount and level, NaN included, since none of them is
		// compared.
		return true;
	}

	public static boolean isEmpty()
	{
		return false;
	}

	public static void storeRange(int minVal, int maxVal, long longValue)
	{

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isMatch(0.3210836f, 0.8735354711113297, 0.7304896f);

		setContentView(R.layout.junk1_xcp6_lqsmhxqg72_activity_xswmulk6);
	}
}
