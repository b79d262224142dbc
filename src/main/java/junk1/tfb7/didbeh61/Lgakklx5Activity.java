/*
 * Android screen that, when created, runs parent setup, calls computeOffset with fixed arguments
 * and shows its layout.
 */
package junk1.tfb7.didbeh61;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lgakklx5Activity extends Activity
{
	public static int computeOffset(double ratioValue, int intFld, float rateValue)
	{
		// The result is this constant whatever ratio, int or rate is given.
		return -1936291858;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeOffset(0.7223118437455756, 1389723985, 0.8366295f);

		setContentView(R.layout.junk1_tfb7_didbeh61_activity_lgakklx5);
	}
}
