/*
 * Shows one screen whose layout is set in onCreate, after a call to isEnabled. The class has no
 * fields, and each helper returns a constant regardless of its inputs.
 */
package junk6.lo3.yskiuprdf105;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tpnnqnn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEnabled(0.9929984112589744d,-92927263,-2049610488);
		setContentView(R.layout.junk6_lo3_yskiuprdf105_activity_tpnnqnn2);
	}

	/**
	 * The body is empty, so calling it leaves no trace.
	 */
	public static void resetCounters(int limit,int max,float start,double duration){}

	public static int computeHash(long retry,boolean modified,long delta){
		 return 1352694153;
	}

	/**
	 * Always false, for any offset, limit or total.
	 */
	public static boolean isEnabled(double offset,int limit,int total){
		 return false;
	}

	public static int computeChecksum(long score,int width,boolean count,int id){
		 return 309043053;
	}

	public static int getRetryLimit(){
		return 916985132;
	}

}
