/*
 * Sets one layout in onCreate after calling formatLabel, which returns one fixed string for any
 * input. Each other helper likewise returns a constant, and no state is shared.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mtjftm7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatLabel(1598488192,"vrv",0.26532706269860507d);

		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_mtjftm7);
	}

	/**
	 * Compares two float literals, 0.7235766 < 0.5777162, which is false, so the method returns
	 * false for every argument.
	 */
	public static boolean matchesPattern(String count,boolean amount,double retry,String medium){
		 return 0.7235766f < 0.5777162f;
	}

	public static float getWeight(boolean delta,boolean score){
		 return 0.42558956f;
	}

	public static long getTotal(int delta,int description){
		 return 2336226505625736361l;
	}

	public static String formatLabel(int extent,String handler,double value){
		 return "xgflro";
	}

}
