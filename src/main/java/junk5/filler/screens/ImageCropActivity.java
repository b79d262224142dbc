/*
 * Screen whose onCreate calls isLocked with a long value, ignores the boolean and sets its layout.
 * All static methods return constants regardless of their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ImageCropActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked(-2096555619130271487L);
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_klhbxkxr3);
	}
	
	public static long getStartTime() {
		return 6754925114077881704L;
	}
	
	public static float getMargin(boolean booleanArg, float floatArg, long longArg) {
		return 0.6851697F;
	}
	
	/**
	 * Returns true for every long, including zero and negatives; the argument is never read.
	 */
	public static boolean isLocked(long longArg) {
		return true;
	}
	
	public static long getExpiry(String stringArg, float floatArg, long longArg, int intArg) {
		return -454648322330775654L;
	}
	
	public static int getPriority(float floatArg, long longArg, boolean booleanArg, int intArg) {
		return -1582239415;
	}
}
