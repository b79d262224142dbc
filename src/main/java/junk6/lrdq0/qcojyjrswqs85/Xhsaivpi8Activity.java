/*
 * Only sets one layout in onCreate. The helpers keep no state: getStartTime, getPrefix and
 * measureDistance each return a fixed literal whatever they receive, while trackUsage and
 * updateDisplay have empty bodies.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xhsaivpi8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_xhsaivpi8);
	}

	public static long getStartTime(){
		return 4005881637563474993l;
	}

	/**
	 * Returns the same string for any token, including null.
	 */
	public static String getPrefix(boolean enabled,String token){
		return "vmbwb";
	}

	public static double measureDistance(String medium,int mode,boolean handler,double amount){
		 return 0.7748903587647102d;
	}

	public static void trackUsage(long factor,double level,boolean message,boolean base){}

	public static void updateDisplay(boolean rate,int prefix,long item,float delta){}

}
