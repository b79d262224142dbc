/*
 * Displays a fixed layout; before setContentView, onCreate calls describeMode and discards the
 * string it returns.
 */
package junk7.pcmm4.fcmca8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lrnsdayg6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode(true, -1935451146404337693l);
		setContentView(R.layout.junk7_pcmm4_fcmca8_activity_lrnsdayg6);
	}

	/**
	 * Returns the same literal whatever flag and time are passed in.
	 */
	public static String describeMode(boolean isDesc, long updateTime) {
		return "qsth";
	}
}
