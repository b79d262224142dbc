/*
 * Sets one layout in onCreate and then calls getSpeed, which returns a fixed float for any
 * callback string, null included.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xufpahs10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_xufpahs10);

		getSpeed("kgxu");
	}

	public static float getSpeed(String callback){
		 return 0.44076604f;
	}

}
