/*
 * Screen that checks isReady in onCreate without acting on the answer, then inflates its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ReadyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady("bgbxl", -54624447316176972L);
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_kqtuvyydd10);
	}
	
	public static int getMaxCount() {
		return -68190642;
	}
	
	/**
	 * Does nothing with its three arguments and returns at once, so calling it changes no state.
	 */
	public static void reset(String stringArg, int intArg, float floatArg) {
	}
	
	public static int getIndex(double doubleArg, String stringArg, float floatArg) {
		return 207894725;
	}
	
	public static boolean isReady(String stringArg, long longArg) {
		return true;
	}
}
