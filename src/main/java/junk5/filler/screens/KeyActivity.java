/*
 * Screen that calls getKey during onCreate, drops the string and inflates its layout; the other
 * helpers are not invoked here.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class KeyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getKey(false, 0.79062355F);
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_lxmlj11);
	}
	
	public static float getSize() {
		return 0.25448853F;
	}
	
	/**
	 * Returns immediately; neither argument is read, so a null string is accepted.
	 */
	public static void notifyChange(int intArg, String stringArg) {
	}
	
	public static float getBias(long longArg, float floatArg) {
		return 0.45706517F;
	}
	
	public static boolean isActive(boolean booleanArg) {
		return false;
	}
	
	public static String getKey(boolean booleanArg, float floatArg) {
		return "btgs";
	}
}
