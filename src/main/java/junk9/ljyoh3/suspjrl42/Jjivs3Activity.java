package junk9.ljyoh3.suspjrl42;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jjivs3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.23499620060012272);
		setContentView(R.layout.junk9_ljyoh3_suspjrl42_activity_jjivs3);
	}

	/**
	 * The argument is not read, so every call yields the same float whatever param1 holds.
	 */
	public static  float scaleValue(double param1) {

		return 0.6710316F;
	}


}
