/*
 * Android screen that only runs parent setup and displays its layout when created. Its static
 * helpers return fixed values or do nothing, and none keeps state.
 */
package junk1.tfb7.didbeh61;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bgotvdn8Activity extends Activity
{
	public static int computeCode(String label, boolean flag, boolean boolfld, float levelVal)
	{
		// Returns the same value for every label, flag or level, a null label included, because no
		// argument is read.
		return -1349999081;
	}

	public static float readScale()
	{
		return 0.7162666f;
	}

	public static void resetState()
	{

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_tfb7_didbeh61_activity_bgotvdn8);
	}
}
