package junk9.ljyoh3.suspjrl42;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lsvkafit4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ljyoh3_suspjrl42_activity_lsvkafit4);
		checkThreshold(0.82678574F);
	}

	/**
	 * Returns true for any input, so the float passed in never changes the outcome.
	 */
	public static  boolean checkThreshold(float param1) {

		return true;
	}


}
