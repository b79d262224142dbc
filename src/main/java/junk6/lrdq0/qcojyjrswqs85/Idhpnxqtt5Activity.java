/*
 * Sets one layout in onCreate and then calls isAllowed, which returns false for either input, so
 * the call cannot alter the screen.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Idhpnxqtt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_idhpnxqtt5);

		isAllowed(false);
	}

	public static boolean isAllowed(boolean retry){
		 return false;
	}

}
