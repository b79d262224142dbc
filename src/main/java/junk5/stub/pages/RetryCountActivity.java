/*
 * Screen that calls getRetryCount in onCreate, discards the int and sets its layout.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class RetryCountActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryCount();
		setContentView(R.layout.junk5_ebutf5_pvepqtlbg6_activity_yfxid3);
	}
	
	/**
	 * Returns the same negative constant on each call; no count is kept or updated.
	 */
	public static int getRetryCount() {
		return -1341490670;
	}
	
	public static String getHint(long longArg, int intArg, float floatArg) {
		return "nltulg";
	}
	
	public static double getThreshold() {
		return 0.625299150536635;
	}
	
	/**
	 * Ignores the flag and both ints and always returns the same float.
	 */
	public static float getScale(boolean booleanArg, int intArg, int intArg2) {
		return 0.4495234F;
	}
	
	public static String getName() {
		return "aneqtnlo";
	}
}
