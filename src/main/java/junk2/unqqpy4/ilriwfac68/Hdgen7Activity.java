/*
 * An Activity that calls computeFactor between super.onCreate and setContentView; neither static
 * helper reads its arguments, and each returns a fixed constant.
 */
package junk2.unqqpy4.ilriwfac68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hdgen7Activity extends Activity
{
	public static double computeFactor(
	boolean enabled, long seed) {
		return 0.7886778928335157;
	}


	public static long computeOffset(
	long base) {
		return 453223326014760846L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeFactor(true, 6001154136507847337L);
		setContentView(R.layout.junk2_unqqpy4_ilriwfac68_activity_hdgen7);
	}
}
