/*
 * Android screen that runs parent setup, fetches a fixed double from readFactor and displays its
 * layout when created. Its three static helpers each return a constant and share no fields.
 */
package junk1.tfb7.didbeh61;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jrndsgerh6Activity extends Activity
{
	public static double computeRatio(long longValue, double amountFld, double thresholdValue, float rateValue)
	{
		return 0.2308576701177485;
	}

	public static double readFactor()
	{
		return 0.09434851357873919;
	}

	public static boolean testFlag(boolean boolFld, String labelName, long longValue, String keyField)
	{
		// Yields false for every input, so a branch guarded by this call is never taken.
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		readFactor();

		setContentView(R.layout.junk1_tfb7_didbeh61_activity_jrndsgerh6);
	}
}
