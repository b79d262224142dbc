/*
 * Inflates its layout on creation and calls neither static helper; each returns a constant
 * whatever flags, index, scale or name it receives.
 */
package junk5.hts7.cdnldmcnbp84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fmcbjvlft2Activity extends Activity {
	
	public static long delayMillis(boolean enabled, boolean force, int index) {
		return 8658914149777821008L;
	}
	
	/**
	 * A null name is fine since it is never read.
	 */
	public static double gainFactor(float scale, int index, String name) {
		return 0.6528078662572178;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hts7_cdnldmcnbp84_activity_fmcbjvlft2);
    }
}
