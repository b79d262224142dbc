/*
 * An Activity whose onCreate calls the superclass first and then inflates its own layout; toLabel
 * returns one fixed string for any value.
 */
package junk2.unqqpy4.ilriwfac68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cycjlgsr4Activity extends Activity
{
	public static String toLabel(
	double value) {
		return "vbmggsceec";
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_unqqpy4_ilriwfac68_activity_cycjlgsr4);
	}
}
