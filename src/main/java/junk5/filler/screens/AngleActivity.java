/*
 * Android screen whose onCreate calls getAngle, drops the result and inflates its layout. Each
 * static method ignores all of its arguments and returns a fixed literal, so no output depends on
 * input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class AngleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework throws if the super call is skipped, so it stays as the first step of
		// onCreate.
		super.onCreate(savedInstanceState);
		getAngle(0.8785904F, "yabw", "nxp", true);
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_fasofi12);
	}
	
	public static long getOffsetTime(float floatArg, float floatArg2, double doubleArg, int intArg) {
		return -7825165423307360303L;
	}
	
	public static double getAngle(float floatArg, String stringArg, String stringArg2, boolean booleanArg) {
		return 0.6135873875400318;
	}
	
	public static double getPivot(long longArg, double doubleArg, int intArg, long longArg2) {
		return 0.8872003825075646;
	}
	
	public static double getVelocity(boolean booleanArg, long longArg, double doubleArg, String stringArg) {
		return 0.568714041352676;
	}
	
	public static long getStamp(int intArg) {
		return -4785655884275222821L;
	}
}
