/*
 * Android screen whose creation runs parent setup, calls a helper that yields one fixed long for
 * any inputs, and then displays its layout.
 */
package junk1.tfb7.didbeh61;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gallcdmd1Activity extends Activity
{
	public static long computeTotal(int intFld, float floatFld, double doubleFld, double limitValue)
	{
		return 7587002614295470915L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android throws SuperNotCalledException when an activity's onCreate skips this call, so
		// it must stay.
		super.onCreate(savedInstanceState);

		computeTotal(1367372666, 0.5180239f, 0.7931930426806024, 0.2530411038989627);

		setContentView(R.layout.junk1_tfb7_didbeh61_activity_gallcdmd1);
	}
}
