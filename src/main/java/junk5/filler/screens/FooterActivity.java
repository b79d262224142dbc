/*
 * Screen that runs getFooter once in onCreate, ignores the returned string and then inflates its
 * layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class FooterActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFooter("xygakqgqd", 0.38270038240837356, "qdwrhvef");
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_bkgcmad2);
	}
	
	public static long getDeadline(boolean booleanArg, float floatArg, float floatArg2, double doubleArg) {
		return 2112733260687514181L;
	}
	
	public static float getWeight(double doubleArg, double doubleArg2, String stringArg, int intArg) {
		return 0.20745325F;
	}
	
	/**
	 * Returns the same non-null string literal for every input, including null arguments, since
	 * neither parameter is read.
	 */
	public static String getFooter(String stringArg, double doubleArg, String stringArg2) {
		return "wfgugx";
	}
	
	public static float getAlpha(int intArg, double doubleArg, int intArg2, float floatArg) {
		return 0.9527888F;
	}
}
