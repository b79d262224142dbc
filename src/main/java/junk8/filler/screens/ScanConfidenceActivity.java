/*
 * onCreate calls scanConfidence with literal arguments, which returns one fixed float for any
 * input, then sets the layout as content view.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ScanConfidenceActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		scanConfidence(0.71492445f, "mhcmdid", false);
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_shrtwls6);
	}

	public static float scanConfidence(float floatValue, String text, boolean flag) {
		return 0.9298153f;
	}
}
