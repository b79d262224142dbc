/*
 * Sets one layout in onCreate after calling setMode, whose body is empty. notifyUser is empty too,
 * and adjustFactor returns a fixed float for any gamma.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pvvbknrp9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setMode(-1086661776);

		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_pvvbknrp9);
	}

	public static float adjustFactor(float gamma){
		 return 0.70116085f;
	}

	public static void notifyUser(float priority,String delay){}

	public static void setMode(int item){}

}
