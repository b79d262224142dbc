/*
 * Inflates its layout, then calls a constant timeout helper.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rmscwqe2Activity extends Activity {
	
	public static long timeoutFor(long millis, double ratio, boolean enabled) {
		return -7477508179325462632L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_rmscwqe2);
		// Runs after setContentView, but since timeoutFor returns a constant and touches nothing,
		// its position has no effect on the screen.
		timeoutFor((3663362733070751207L), (0.24723867868235527), ((195<236)));
    }
}
