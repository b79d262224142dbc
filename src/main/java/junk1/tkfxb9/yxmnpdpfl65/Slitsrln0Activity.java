/*
 * Android screen that, on creation, runs parent setup, scores two fixed strings through
 * computeScore and shows its layout.
 */
package junk1.tkfxb9.yxmnpdpfl65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Slitsrln0Activity extends Activity
{
	public static float computeScore(String labelName, double amountFld, boolean flag, String keyField)
	{
		// Returns the same score for any arguments. Neither string is read, so a null one causes
		// no exception.
		return 0.6286106f;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeScore("uxkmimeiqy", 0.6045771332378843, true, "kuabifworr");

		setContentView(R.layout.junk1_tkfxb9_yxmnpdpfl65_activity_slitsrln0);
	}
}
