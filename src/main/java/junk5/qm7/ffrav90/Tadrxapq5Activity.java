/*
 * Calls scaleFactor and drops its double, then shows its layout. tuneStep is not called here.
 */
package junk5.qm7.ffrav90;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tadrxapq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(1290349122);
		setContentView(R.layout.junk5_qm7_ffrav90_activity_tadrxapq5);

	}

	/**
	 * All four inputs are ignored, and the same int is returned.
	 */
	public static int tuneStep(int base, int step, float variance, double offset) {
		return 230151739;
	}

	public static double scaleFactor(int scale) {
		return 0.36527454568093265;
	}
}
