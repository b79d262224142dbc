/*
 * Android screen that runs parent setup, shows its layout and then calls computeWeight when
 * created.
 */
package junk1.tfb7.didbeh61;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qiddsnl4Activity extends Activity
{
	public static float computeWeight(String labelName, double ratioValue, boolean flag)
	{
		return 0.4379475f;
	}

	public static boolean isEnabled()
	{
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_tfb7_didbeh61_activity_qiddsnl4);

		// Runs after the layout is set. The helper reads no views or fields, so this order has no
		// effect on the screen.
		computeWeight("mgrjiatled", 0.16051687668960912, true);
	}
}
