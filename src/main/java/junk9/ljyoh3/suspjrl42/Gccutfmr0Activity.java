/*
 * Activity that inflates its own layout on creation; before that it calls getRatio and drops the
 * double it returns.
 */
package junk9.ljyoh3.suspjrl42;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gccutfmr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio();
		setContentView(R.layout.junk9_ljyoh3_suspjrl42_activity_gccutfmr0);
	}

	/**
	 * Takes no input and returns the same constant on every call.
	 */
	public static  double getRatio() {

		return 0.46832879222533974;
	}


}
