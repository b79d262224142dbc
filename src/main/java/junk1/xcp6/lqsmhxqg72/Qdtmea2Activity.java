/*
 * Android screen that runs parent setup, shows its layout and then reads a fixed capacity when
 * created.
 */
package junk1.xcp6.lqsmhxqg72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qdtmea2Activity extends Activity
{
	public static int computeRetries(String keyField, long longValue, boolean boolFld)
	{
		return -1551104104;
	}

	public static int readCapacity()
	{
		return 218968282;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_xcp6_lqsmhxqg72_activity_qdtmea2);

		// Called after setContentView. It touches no views, so its place in onCreate does not
		// matter.
		readCapacity();
	}
}
