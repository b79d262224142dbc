/*
 * Sets one layout in onCreate after calling validateInput. The other helpers hold no state: each
 * returns a fixed literal, and recordEvent has an empty body.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mahgmrvra1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		validateInput(true,-2085798867,"verjrmotg","eligdye");

		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_mahgmrvra1);
	}

	public static double estimateCost(int gamma,boolean width,double initial){
		 return 0.4317518540022445d;
	}

	public static long getExpiry(boolean total){
		 return -5625495344945299744l;
	}

	/**
	 * Returns true even for null strings, because no argument is ever read.
	 */
	public static boolean validateInput(boolean query,int version,String token,String total){
		 return true;
	}

	public static double calculateRate(String version,int type,double delta){
		 return 0.04848387812319488d;
	}

	public static void recordEvent(float handler,float attempt,String medium,int timeout){}

}
