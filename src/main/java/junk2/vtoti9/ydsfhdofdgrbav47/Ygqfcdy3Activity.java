/*
 * An Activity that calls isEnabled before inflating its layout; isEnabled, describeState and
 * defaultWeight read none of their input and return fixed values.
 */
package junk2.vtoti9.ydsfhdofdgrbav47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ygqfcdy3Activity extends Activity
{
	public static String describeState(
	long seed, boolean enabled, int count, double rate) {
		return "vmvpwgxofp";
	}


	public static double defaultWeight() {
		return 0.7100293046485345;
	}


	/**
	 * True for every index, including zero and negative ones.
	 */
	public static boolean isEnabled(
	int index) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isEnabled(1401414823);
		setContentView(R.layout.junk2_vtoti9_ydsfhdofdgrbav47_activity_ygqfcdy3);
	}
}
