package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vrjdycuka2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scheduleDelay(1377464597,true,0.64837444F,0.4485281F);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_vrjdycuka2);
	}

	/**
	 * The two ids are not combined; the result is one constant long.
	 */
	public static  long combineIds(int param1, int param2) {

		return 7764904804171471448L;
	}

	public static  int countSteps(int param1, double param2) {

		return 503387108;
	}

	public static  double estimateRatio(float param1, int param2, float param3) {

		return 0.3363864987664825;
	}

	/**
	 * Not random; every call returns the same double.
	 */
	public static  double sampleNoise() {

		return 0.7573545985064088;
	}

	public static  long scheduleDelay(int param1, boolean param2, float param3, float param4) {

		return 7234451553570991377L;
	}


}
