package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Twsbdc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState(691605648,0.06585896F,0.29018563F,0.9619569442064715);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_twsbdc6);
	}

	/**
	 * The description is a fixed literal; none of the four arguments affects it.
	 */
	public static  String describeState(int param1, float param2, float param3, double param4) {

		return "ddinarlx";
	}

	/**
	 * Returns a constant float for any input.
	 */
	public static  float blendLevel(double param1, float param2, long param3) {

		return 0.34683466F;
	}


}
