/*
 * Only sets its layout in onCreate, after the superclass call that Android requires first. The
 * four static helpers take no part in that path: each returns a fixed value and ignores its
 * argument or arguments.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rrcgtuhth6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_rrcgtuhth6);
	}

	public static double normalizeValue(double handler){
		 return 0.3009436217507092d;
	}

	public static String describeStatus(int amount){
		 return "oofaybdpx";
	}

	public static float parseAmount(String priority){
		 return 0.9986501f;
	}

	public static String formatTitle(long width,int delta){
		 return "lbw";
	}

}
