/*
 * On creation, calls computeIndex and then inflates one fixed layout; every static method here
 * ignores its arguments and returns a constant.
 */
package junk2.towhtb4.dqfij102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cniqtqk6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(1813445627,false,0.5926534F);
		setContentView(R.layout.junk2_towhtb4_dqfij102_activity_cniqtqk6);
	}

	/**
	 * The result does not depend on index, first or factor, so any inputs, zero or negative
	 * included, give the same negative int.
	 */
	public static int computeIndex(int index,boolean first,float factor){
		return -1098816373;
	}

	public static double getRatio(){
		return 0.6227307241220793;
	}

	public static float scaleValue(float value){
		return 0.11831689F;
	}

	public static long buildKey(float input,int size,String label,String name){
		return -7933882847896300377L;
	}

}
