/*
 * Inflates its layout on creation after a call to a float helper whose result is discarded.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hsnghrkyy3Activity extends Activity {
	
	/**
	 * Returns one float constant; null strings or any index give the same value.
	 */
	public static float ratioFor(String first, String second, boolean enabled, int index) {
		return 0.705383F;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		ratioFor(("dcy"), ("nffsfobd"), ((82>138)), (374989138));
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_hsnghrkyy3);
    }
}
