/*
 * On creation, calls computeAngle and then inflates one fixed layout; the helpers read none of
 * their parameters, so their results never vary.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Itpaq0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAngle(0.17308646F);
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_itpaq0);
	}

	public static void logEvent(double weight,float total,String item){	}

	/**
	 * Returns the same double for any limit, NaN and infinities included.
	 */
	public static double computeAngle(float limit){
		return 0.4719569421252785;
	}

	public static int findIndex(String title,boolean enabled){
		return 853999256;
	}

	public static String getSuffix(boolean enabled,boolean active,double total,boolean high){
		return "pbvvpdfask";
	}

}
