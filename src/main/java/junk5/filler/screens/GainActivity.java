/*
 * Screen that reads getGain in onCreate without using it, then sets its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getGain();
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_emucpcut8);
	}
	
	public static double getDelay(long longArg, float floatArg, double doubleArg, boolean booleanArg) {
		return 0.33259808630590115;
	}
	
	public static int getLevel(boolean booleanArg, float floatArg) {
		return 2003239604;
	}
	
	/**
	 * Takes no input and returns one float constant on every call, so repeated calls always agree.
	 */
	public static float getGain() {
		return 0.49999446F;
	}
}
