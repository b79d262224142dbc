/*
 * Shows a single layout screen; onCreate runs resetState, whose body is empty, before inflating
 * the layout resource.
 */
package junk7.pcmm4.fcmca8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bgmajd8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk7_pcmm4_fcmca8_activity_bgmajd8);
	}

	public static void resetState() {
	}
}
