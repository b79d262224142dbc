/*
 * An Activity that calls computeGap once before inflating its layout; of its five static helpers,
 * four return fixed constants and clearState does nothing.
 */
package junk2.vtoti9.ydsfhdofdgrbav47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Svcqxxum4Activity extends Activity
{
	public static double computeMargin(
	double rate, float scale) {
		return 0.24529120955159178;
	}


	public static float computeGap(
	double rate, boolean enabled, String label) {
		return 0.9856512f;
	}


	/**
	 * Empty body: neither level nor force is read.
	 */
	public static void clearState(
	int level, boolean force) {
	}


	/**
	 * Returns true for every label and scale, including a null label, since neither is read.
	 */
	public static boolean isValid(
	String label, float scale) {
		return true;
	}


	public static double computeScore(
	long seed, double rate) {
		return 0.5476702728721072;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeGap(0.4674287035607362, false, "fsfgpn");
		setContentView(R.layout.junk2_vtoti9_ydsfhdofdgrbav47_activity_svcqxxum4);
	}
}
