/*
 * An Activity that calls describeIndex once, then inflates its layout.
 */
package junk2.unqqpy4.ilriwfac68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vcqxktiph0Activity extends Activity
{
	/**
	 * Always true; takes no input and keeps no state.
	 */
	public static boolean isReady() {
		return true;
	}


	/**
	 * Returns one fixed string for any index, including negative ones.
	 */
	public static String describeIndex(
	int index) {
		return "mgnmkr";
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		describeIndex(1878379693);
		setContentView(R.layout.junk2_unqqpy4_ilriwfac68_activity_vcqxktiph0);
	}
}
