/*
 * Screen whose onCreate calls getRatio and ignores the float before setting its layout. Each
 * static method returns a constant: getSeed and getMultiplier take no input, and getRatio and
 * getTag ignore theirs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio(0.3856987318187709, false, -4633799530163293793L);
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_ekhjyxipf4);
	}
	
	public static long getSeed() {
		return -3472578233644882885L;
	}
	
	public static float getRatio(double doubleArg, boolean booleanArg, long longArg) {
		return 0.123410404F;
	}
	
	public static double getMultiplier() {
		return 0.20824812929549952;
	}
	
	public static String getTag(boolean booleanArg, int intArg) {
		return "kiaysbre";
	}
}
