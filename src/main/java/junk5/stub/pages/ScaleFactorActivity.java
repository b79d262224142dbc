/*
 * Screen whose onCreate calls scaleFactor and drops the double before setting its layout.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ScaleFactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(-1741045280, -7713920356367619541L);
		setContentView(R.layout.junk5_ebutf5_pvepqtlbg6_activity_gkjpqtsst0);
	}
	
	public static double scaleFactor(int intArg, long longArg) {
		return 0.36300054538875226;
	}
	
	/**
	 * Returns false for any input, including NaN floats and a null string, since no argument is
	 * read.
	 */
	public static boolean isValid(float floatArg, String stringArg, float floatArg2) {
		return false;
	}
	
	public static int getMaxRetries() {
		return -654911854;
	}
}
