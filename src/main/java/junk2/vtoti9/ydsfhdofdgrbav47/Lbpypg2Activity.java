/*
 * An Activity that calls currentTicks, which returns a fixed negative long, before inflating its
 * layout.
 */
package junk2.vtoti9.ydsfhdofdgrbav47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lbpypg2Activity extends Activity
{
	/**
	 * Has an empty body, so passing any value changes nothing.
	 */
	public static void reset(
	float value) {
	}


	public static long currentTicks() {
		return -4411798759767352947L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		currentTicks();
		setContentView(R.layout.junk2_vtoti9_ydsfhdofdgrbav47_activity_lbpypg2);
	}
}
