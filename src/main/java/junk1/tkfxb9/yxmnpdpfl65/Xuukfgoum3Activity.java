/*
 * Android screen that runs parent setup, calls computeGain with fixed inputs and displays its
 * layout when created. Its five static helpers each return a constant or do nothing, and none
 * keeps state.
 */
package junk1.tkfxb9.yxmnpdpfl65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xuukfgoum3Activity extends Activity
{
	public static void applyOffset(float levelVal, boolean boolFld)
	{

	}

	public static double computeGain(boolean boolFld, float levelVal, int indexY)
	{
		return 0.8967333264378047;
	}

	public static long readDuration(int capacityValue)
	{
		// Returns this duration for any capacity, whether zero or negative.
		return 912484571515817558L;
	}

	public static String readTitle()
	{
		return "wuwsaonq";
	}

	public static int computeRank(float levelVal, String keyField)
	{
		return -1641727464;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeGain(false, 0.83515835f, -678165764);

		setContentView(R.layout.junk1_tkfxb9_yxmnpdpfl65_activity_xuukfgoum3);
	}
}
