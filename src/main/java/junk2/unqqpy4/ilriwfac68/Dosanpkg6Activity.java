/*
 * An Activity whose onCreate calls the superclass, runs computeWeight, then inflates its layout.
 */
package junk2.unqqpy4.ilriwfac68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dosanpkg6Activity extends Activity
{
	/**
	 * Returns the same constant for every input; no argument is read.
	 */
	public static double computeWeight(
	float scale, int count, boolean enabled, int offset) {
		return 0.8633616485401994;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeWeight(0.84167796f, -666517375, false, -738323912);
		setContentView(R.layout.junk2_unqqpy4_ilriwfac68_activity_dosanpkg6);
	}
}
