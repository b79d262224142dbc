/*
 * Calls adjustLevel once and then inflates a fixed layout. adjustLevel returns the same float for
 * any value and factor, and its result is not kept.
 */
package junk6.qhtrjj5.eggnd49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Oljnu7Activity extends Activity {
    public static float adjustLevel(long value, float factor) {
        return 0.29975498F;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Oljnu7Activity.adjustLevel(1243139322533070029L, 0.07104945F);
		setContentView(R.layout.junk6_qhtrjj5_eggnd49_activity_oljnu7);
	}

}
