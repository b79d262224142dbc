/*
 * Android screen that, on creation, runs parent setup, asks a helper for a fixed label string and
 * then shows its layout. Its five static helpers share no fields, and each returns a constant
 * whatever it is given.
 */
package junk1.tfb7.didbeh61;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ggdfvbmqu0Activity extends Activity
{
	public static int computeIndex(long longValue, String labelName, int capacityValue)
	{
		return -237125147;
	}

	public static long readTotal()
	{
		return 3047927115185914448L;
	}

	public static String buildLabel(int intFld, boolean boolFld, String keyField)
	{
		// Returns the same text whatever number, flag or key is passed, a null key included.
		return "xlkevetov";
	}

	public static boolean checkMatch(String labelName, int capacityValue, double ratioValue, boolean flag)
	{
		return false;
	}

	public static boolean isReady()
	{
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		buildLabel(751238079, true, "qgh");

		setContentView(R.layout.junk1_tfb7_didbeh61_activity_ggdfvbmqu0);
	}
}
