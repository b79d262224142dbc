/*
 * onCreate calls checkVersion with a literal float and string, which returns false for any input,
 * then inflates the layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class VersionActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		checkVersion(0.8404123f, "pma");
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_igyvry10);
	}

	public static boolean checkVersion(float floatValue, String text) {
		return false;
	}
}
