/*
 * Screen whose onCreate reads getSpacing, ignores the value and inflates its layout. The remaining
 * static methods are not called here and each returns a literal without reading its parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class SpacingActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSpacing();
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_ingdkbaj6);
	}
	
	/**
	 * True for every int, negative or zero included.
	 */
	public static boolean isVisible(int intArg) {
		return true;
	}
	
	public static long getLimit(String stringArg, double doubleArg, int intArg, String stringArg2) {
		return 6838116520773791961L;
	}
	
	public static String getSubtitle(double doubleArg, boolean booleanArg, double doubleArg2, int intArg) {
		return "pwuw";
	}
	
	public static long getHandle(int intArg, float floatArg, String stringArg) {
		return -1001462335910589691L;
	}
	
	public static double getSpacing() {
		return 0.0007072668885542699;
	}
}
