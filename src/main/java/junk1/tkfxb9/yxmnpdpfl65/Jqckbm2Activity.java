/*
 * Android screen that, on creation, runs parent setup, checks a fixed key through isSupported and
 * shows its layout. Its helpers keep no state.
 */
package junk1.tkfxb9.yxmnpdpfl65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jqckbm2Activity extends Activity
{
	public static float readRate(int intFld)
	{
		return 0.2584269f;
	}

	public static String buildText(String labelName, long longValue, int intFld, String keyField)
	{
		return "vlrm";
	}

	public static boolean isSupported(String keyField)
	{
		// Returns true for any key, null included, since the argument is never read.
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isSupported("unqcqfo");

		setContentView(R.layout.junk1_tkfxb9_yxmnpdpfl65_activity_jqckbm2);
	}
}
