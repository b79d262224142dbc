/*
 * Android screen that, when created, runs parent setup, calls computeHash on a fixed string and
 * shows its layout. Its four static helpers return constants or do nothing.
 */
package junk1.tkfxb9.yxmnpdpfl65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hjxofqk4Activity extends Activity
{
	public static boolean isAllowed(long longValue, boolean boolFld, double amountFld)
	{
		return false;
	}

	public static int computeMode(boolean boolFld)
	{
		return -1787180434;
	}

	public static int computeHash(String keyField)
	{
		// Does not read the key, so every string, including an empty or null one, gets this value.
		return -3208445;
	}

	public static void adjustLevel(int minVal, boolean boolFld, int maxVal, double ratioValue)
	{

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android throws SuperNotCalledException when onCreate skips this call.
		super.onCreate(savedInstanceState);

		computeHash("msrdtejnv");

		setContentView(R.layout.junk1_tkfxb9_yxmnpdpfl65_activity_hjxofqk4);
	}
}
