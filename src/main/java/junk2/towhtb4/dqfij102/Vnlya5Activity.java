/*
 * On creation, passes a literal to getPrefix, drops the result, and sets one fixed layout; the
 * class keeps no state between calls.
 */
package junk2.towhtb4.dqfij102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vnlya5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPrefix("ilcqn");
		setContentView(R.layout.junk2_towhtb4_dqfij102_activity_vnlya5);
	}

	public static int computeSum(long end,double base,double max){
		return -861045116;
	}

	public static void logMetrics(double value,double max){	}

	public static float scoreEntry(String data,String item,float threshold,double limit){
		return 0.92085683F;
	}

	/**
	 * The returned literal is independent of data, so null or empty input yields the same string.
	 */
	public static String getPrefix(String data){
		return "qcei";
	}

	public static float getRate(double bias,boolean positive,double input,boolean high){
		return 0.19770002F;
	}

}
