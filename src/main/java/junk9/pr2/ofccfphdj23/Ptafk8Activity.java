package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ptafk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_ptafk8);
		computeChecksum(-165948657,0.49541046012932066,0.17194992F);
	}

	public static  double measureDelta(float param1, int param2) {

		return 0.17081539650858601;
	}

	/**
	 * The checksum does not depend on the inputs; the three arguments are never read.
	 */
	public static  long computeChecksum(int param1, double param2, float param3) {

		return 2791213607928564130L;
	}

	/**
	 * Accepts every input, including a null string, by returning true.
	 */
	public static  boolean validateInput(String param1, double param2, double param3, int param4) {

		return true;
	}

	public static  float readThreshold() {

		return 0.52561617F;
	}


}
