/*
 * Calls isEnabled, which always returns false, before inflating a fixed layout. computeTotal
 * returns the same int for any input, so no overflow can arise from its arguments.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mnykclt4Activity extends Activity {
    public static boolean isEnabled() {
        return false;
    }
    public static int computeTotal(int count, long value, float factor, String text) {
        return 2113130972;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mnykclt4Activity.isEnabled();
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_mnykclt4);
	}

}
