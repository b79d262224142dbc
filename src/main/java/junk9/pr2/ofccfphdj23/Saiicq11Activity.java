package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Saiicq11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectWeight(false);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_saiicq11);
	}

	/**
	 * Both true and false yield the same float, so the flag has no effect.
	 */
	public static  float selectWeight(boolean param1) {

		return 0.75031394F;
	}


}
