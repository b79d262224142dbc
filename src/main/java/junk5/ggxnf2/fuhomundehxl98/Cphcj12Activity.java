/*
 * Inflates a fixed layout on creation; the static helpers return constants no matter what
 * arguments they get.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cphcj12Activity extends Activity {
	
	/**
	 * Gives the same double for any count and factor.
	 */
	public static double scaleValue(int count, double factor) {
		return 0.5743787479090596;
	}
	
	public static int flagCode(boolean enabled, float ratio, long id) {
		return 137772735;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		scaleValue((-1762895091), (0.934474290947056));
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_cphcj12);
    }
}
