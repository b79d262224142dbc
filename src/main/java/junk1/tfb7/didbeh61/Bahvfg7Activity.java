/*
 * Android screen that, when created, runs parent setup, calls a helper that returns a fixed long,
 * and then displays its own layout.
 */
package junk1.tfb7.didbeh61;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bahvfg7Activity extends Activity
{
	public static long readLong()
	{
		return -8345055135392439068L;
	}

	/**
	 * Has an empty body, so any value passed in is dropped.
	 */
	public static void applyLong(long value)
	{

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		readLong();

		setContentView(R.layout.junk1_tfb7_didbeh61_activity_bahvfg7);
	}
}
