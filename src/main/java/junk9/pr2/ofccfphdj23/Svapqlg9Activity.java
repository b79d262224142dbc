package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Svapqlg9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreEntry("hademjrkv",0.28423121268530793);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_svapqlg9);
	}

	public static  String formatMessage(double param1, float param2, double param3) {

		return "wnvseutky";
	}

	/**
	 * No joining happens: the two names are not read, and a fixed string is returned even if both
	 * are null.
	 */
	public static  String joinNames(String param1, String param2) {

		return "pwhjdb";
	}

	public static  double scoreEntry(String param1, double param2) {

		return 0.2962843549764872;
	}


}
