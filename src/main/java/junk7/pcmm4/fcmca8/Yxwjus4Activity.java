/*
 * Calls setFlag with a fixed long, then sets the layout; no field records the flag.
 */
package junk7.pcmm4.fcmca8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yxwjus4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFlag(8876036107807821885l);
		setContentView(R.layout.junk7_pcmm4_fcmca8_activity_yxwjus4);
	}

	/**
	 * Reports true whether or not setFlag has run, since nothing is stored.
	 */
	public static boolean isFlagSet() {
		return true;
	}

	public static void setFlag(long limit) {
	}

	public static boolean isFlagReady() {
		return true;
	}
}
