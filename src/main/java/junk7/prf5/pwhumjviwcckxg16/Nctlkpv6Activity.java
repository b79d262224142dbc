/*
 * Sets its layout and then calls readIdleTime, which hands back a fixed long that onCreate
 * discards.
 */
package junk7.prf5.pwhumjviwcckxg16;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nctlkpv6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_prf5_pwhumjviwcckxg16_activity_nctlkpv6);
		readIdleTime();
	}

	public static long readIdleTime() {
		return -5866667007162322633l;
	}
}
