/*
 * Inflates its layout on creation, then calls a range check whose result is dropped; both boolean
 * helpers return fixed answers.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tecghjpjd8Activity extends Activity {
	
	/**
	 * Reports false for every value and limit, so nothing counts as in range.
	 */
	public static boolean isInRange(float value, float limit) {
		return false;
	}
	
	public static boolean isEnabledFor(boolean enabled, int index, double ratio) {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_tecghjpjd8);
		isInRange((0.30545747F), (0.065268815F));
    }
}
