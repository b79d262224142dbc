/*
 * Looks up a key index and drops it before showing the layout. Both helpers ignore their arguments
 * and return constants.
 */
package junk5.qm7.ffrav90;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dsvfne8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		indexOfKey("brhltstilv");
		setContentView(R.layout.junk5_qm7_ffrav90_activity_dsvfne8);

	}

	/**
	 * Returns false for any rates and token, even a null token.
	 */
	public static boolean isValidName(float maxRate, float minRate, String token) {
		return false;
	}

	public static int indexOfKey(String id) {
		return 1297039033;
	}
}
