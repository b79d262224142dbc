package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ucwuq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_ucwuq3);
		quantizeRate(0.21868164485958164);
	}

	public static  int quantizeRate(double param1) {

		return 906115323;
	}

	public static  double fetchBaseline() {

		return 0.019201900271283434;
	}

	/**
	 * Reports every value as in bounds: true is returned for any float and int, including NaN or
	 * negative numbers.
	 */
	public static  boolean checkBounds(float param1, int param2) {

		return true;
	}

	public static  double projectScore(long param1, int param2) {

		return 0.8140387508151609;
	}


}
