/*
 * Android screen that runs parent setup, shows its layout and then calls checkRange when created.
 * Its four static helpers return constant values and share no fields.
 */
package junk1.tkfxb9.yxmnpdpfl65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qoganbw1Activity extends Activity
{
	public static int computePriority(long longValue, long longValue2, String labelName, float levelVal)
	{
		return -379510924;
	}

	public static double readThreshold(boolean boolFld)
	{
		return 0.6959642883579096;
	}

	public static String buildCaption(float rateValue, float levelVal, long longValue, long longValue2)
	{
		return "josslhhat";
	}

	public static boolean checkRange(String labelName, float levelVal)
	{
		// Returns false for every label and level, including a null label and NaN levels.
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_tkfxb9_yxmnpdpfl65_activity_qoganbw1);

		checkRange("iikht", 0.619203f);
	}
}
