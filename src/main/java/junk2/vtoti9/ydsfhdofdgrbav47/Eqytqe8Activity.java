/*
 * An Activity that calls describeMode, which returns a fixed string regardless of rate, count or
 * scale, before inflating its layout.
 */
package junk2.vtoti9.ydsfhdofdgrbav47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Eqytqe8Activity extends Activity
{
	public static String describeMode(
	double rate, int count, float scale) {
		return "xjg";
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		describeMode(0.3338979270690171, 1491437057, 0.9229364f);
		setContentView(R.layout.junk2_vtoti9_ydsfhdofdgrbav47_activity_eqytqe8);
	}
}
