/*
 * An Activity that calls estimateTotal before inflating its layout; sampleRate and estimateTotal
 * return fixed constants that do not depend on their seed, rate, amount or label.
 */
package junk2.vtoti9.ydsfhdofdgrbav47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pvsjyu0Activity extends Activity
{
	public static float sampleRate(
	long seed, double rate) {
		return 0.34702647f;
	}


	public static double estimateTotal(
	double amount, String label) {
		return 0.564833340790256;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		estimateTotal(0.23851655144887196, "suc");
		setContentView(R.layout.junk2_vtoti9_ydsfhdofdgrbav47_activity_pvsjyu0);
	}
}
