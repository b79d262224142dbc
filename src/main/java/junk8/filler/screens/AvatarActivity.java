/*
 * Activity whose onCreate calls loadAvatarId, which returns one fixed int for every call, then
 * inflates its layout as the content view.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class AvatarActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		loadAvatarId();
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_dobxkpv8);
	}

	public static int loadAvatarId() {
		return 688906903;
	}
}
