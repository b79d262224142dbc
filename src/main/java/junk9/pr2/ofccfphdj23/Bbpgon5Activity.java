package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bbpgon5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshCache(-1895825652987228654L,-2173653018058743319L);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_bbpgon5);
	}

	/**
	 * The body is empty, so both longs are ignored and no state is changed by this call.
	 */
	public static  void refreshCache(long param1, long param2) {


	}


}
