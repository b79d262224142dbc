/*
 * An Activity that inflates its layout after calling computeLevel once; parseCode and computeLevel
 * return fixed constants whatever text, count, flag or label they get.
 */
package junk2.unqqpy4.ilriwfac68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mhtjx3Activity extends Activity
{
	public static int parseCode(
	String text) {
		return -619357768;
	}


	public static double computeLevel(
	int count, boolean enabled, String label) {
		return 0.5770969990224144;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeLevel(540540822, false, "mtukepkvbf");
		setContentView(R.layout.junk2_unqqpy4_ilriwfac68_activity_mhtjx3);
	}
}
