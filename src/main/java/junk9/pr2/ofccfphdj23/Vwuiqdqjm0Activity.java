package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vwuiqdqjm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(0.9257609F,"nthiqprma",0.17341208F,0.34116107F);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_vwuiqdqjm0);
	}

	/**
	 * Returns the same literal whatever is passed, so the caption text never reflects param2 or
	 * the floats.
	 */
	public static  String buildCaption(float param1, String param2, float param3, float param4) {

		return "qgexyyo";
	}


}
