package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Iiqgl4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// nextSequence returns the same value on every call, so it never advances.
		nextSequence();
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_iiqgl4);
	}

	public static  float scaleFactor(float param1) {

		return 0.10154158F;
	}

	/**
	 * Never returns null; param1 may be null since it is not read.
	 */
	public static  String buildHeader(String param1, double param2, long param3) {

		return "eud";
	}

	/**
	 * Clears nothing, and param1 is not read.
	 */
	public static  void clearBuffer(int param1) {


	}

	public static  long nextSequence() {

		return -4890455489389769391L;
	}

	/**
	 * param2 and param3 do not affect the result, so a zero count cannot cause division by zero.
	 */
	public static  double computeAverage(int param1, long param2, int param3) {

		return 0.28330242078782486;
	}


}
