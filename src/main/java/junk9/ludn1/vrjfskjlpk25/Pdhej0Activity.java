package junk9.ludn1.vrjfskjlpk25;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pdhej0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumSamples(-8018072419310519261L,-1720326504,0.12813574F,0.14064121F);
		setContentView(R.layout.junk9_ludn1_vrjfskjlpk25_activity_pdhej0);
	}

	/**
	 * No argument contributes to the result; the sum is the same constant on every call.
	 */
	public static  double sumSamples(long param1, int param2, float param3, float param4) {

		return 0.8724570337059625;
	}


}
