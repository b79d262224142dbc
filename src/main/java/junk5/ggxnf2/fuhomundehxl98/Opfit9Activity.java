/*
 * Inflates its layout on creation; both static helpers return constants, and onCreate calls the
 * ratio one and drops the result.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Opfit9Activity extends Activity {
	
	public static int indexOfName(String name) {
		return -1771179404;
	}
	
	/**
	 * Returns the same double for any ratio, NaN included.
	 */
	public static double clampRatio(double ratio) {
		return 0.09297396900376509;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		clampRatio((0.24556677123566473));
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_opfit9);
    }
}
