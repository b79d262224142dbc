/*
 * Sets one layout in onCreate after a call to getSeed. The static helpers hold no state: each
 * returns a fixed literal whatever it is passed.
 */
package junk6.lo3.yskiuprdf105;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Thijf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSeed("wnrqlh",0.5552733023205686d);
		setContentView(R.layout.junk6_lo3_yskiuprdf105_activity_thijf4);
	}

	public static long getSeed(String base,double enabled){
		return -1050451110172219605l;
	}

	public static float measureRatio(double status,int mode,float score,double total){
		 return 0.2076062f;
	}

	/**
	 * Receives four arguments and does nothing with them, since the body is empty.
	 */
	public static void applyPatch(int delta,float result,long version,double limit){}

	public static int getCount(double retry,double step,long id,boolean factor){
		 return -29098086;
	}

	public static int getWidth(int medium,float weight){
		 return 707509197;
	}

}
