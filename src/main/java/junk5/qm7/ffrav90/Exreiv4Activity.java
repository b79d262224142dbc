/*
 * Calls isStable and leaves its result unused, then sets the activity layout. isStable returns
 * false for every baseline and threshold.
 */
package junk5.qm7.ffrav90;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Exreiv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isStable(0.4496011546914064, 0.18267894F);
		setContentView(R.layout.junk5_qm7_ffrav90_activity_exreiv4);

	}

	public static boolean isStable(double baseline, float threshold) {
		return false;
	}
}
