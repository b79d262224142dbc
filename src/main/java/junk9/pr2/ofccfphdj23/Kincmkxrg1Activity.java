package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kincmkxrg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_kincmkxrg1);
	}

	/**
	 * Returns one fixed literal on every call.
	 */
	public static  String getLabel() {

		return "twsgsu";
	}


}
