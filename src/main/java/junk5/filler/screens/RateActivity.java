/*
 * Screen that only inflates its layout in onCreate; getRate is not called there and returns a
 * fixed double for any arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class RateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_qpstmcmq9);
	}
	
	public static double getRate(String stringArg, int intArg, int intArg2, float floatArg) {
		return 0.7621564476034611;
	}
}
