/*
 * Calls getLimit in onCreate and then sets one layout. sumValues, computeAverage and getLimit each
 * return a fixed literal that does not depend on any argument, so nothing here is computed from
 * input.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ryxtpmxhe4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLimit();
		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_ryxtpmxhe4);
	}

	public static long sumValues(long id,long handler,double total){
		 return 643313769887360635l;
	}

	public static double computeAverage(int priority,int version,float amount,int extent){
		 return 0.9834006374281128d;
	}

	public static int getLimit(){
		return 1315847762;
	}

}
