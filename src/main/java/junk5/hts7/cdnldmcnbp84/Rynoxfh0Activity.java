/*
 * Inflates its layout on creation, then calls a readiness check that returns true for any index
 * and id, and ignores that answer.
 */
package junk5.hts7.cdnldmcnbp84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rynoxfh0Activity extends Activity {
	
	public static boolean isReady(int index, long id) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hts7_cdnldmcnbp84_activity_rynoxfh0);
		isReady((980375190), (8260789983976150130L));
    }
}
