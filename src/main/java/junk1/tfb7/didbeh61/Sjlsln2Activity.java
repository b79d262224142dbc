/*
 * Android screen whose creation only runs parent setup and shows its layout. Its five static
 * helpers either return constants or do nothing, and none keeps state between calls.
 */
package junk1.tfb7.didbeh61;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sjlsln2Activity extends Activity
{
	public static int computeLimit(float rateValue)
	{
		return -4007104;
	}

	public static double computeAverage(double ratioValue, int intFld, String labelName, int capacityValue)
	{
		return 0.9310260956500831;
	}

	public static boolean isValid(double ratioValue)
	{
		// Returns false for any ratio, NaN or infinity included, because the argument is never
		// compared.
		return false;
	}

	public static void storeDelay(long longValue, boolean boolFld)
	{

	}

	public static void recordSample(double ratioValue, String labelName, boolean flag)
	{

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android throws SuperNotCalledException when onCreate skips this call.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_tfb7_didbeh61_activity_sjlsln2);
	}
}
