/*
 * Screen whose onCreate invokes getFactor and discards the double before setting its content view.
 * The static getters return fixed literals whatever they are given, so even null strings passed to
 * getCode or getRow yield the same value without any dereference.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class FactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFactor(-107907792992416408L, 969864025, false);
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_uaufq7);
	}
	
	public static int getCode(String stringArg, String stringArg2) {
		return 460609397;
	}
	
	public static int getColumn(double doubleArg, int intArg, float floatArg) {
		return 362836958;
	}
	
	public static double getFactor(long longArg, int intArg, boolean booleanArg) {
		return 0.05979320759790885;
	}
	
	public static int getRow(float floatArg, String stringArg) {
		return -1724474742;
	}
	
	public static long getMillis(long longArg, float floatArg, float floatArg2, double doubleArg) {
		return -4325985369279397003L;
	}
}
