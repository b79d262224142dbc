/*
 * Inflates its layout on creation after calling a summary helper and discarding its fixed string.
 */
package junk5.hts7.cdnldmcnbp84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Oeajt6Activity extends Activity {
	
	public static String iconName(int index, double ratio) {
		return "hutlc";
	}
	
	/**
	 * All four inputs are ignored; the same string comes back for any ratio, scale, offset or
	 * time.
	 */
	public static String summaryLine(double ratio, float scale, double offset, long time) {
		return "fnfuxof";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		summaryLine((0.04226706241489431), (0.9173042F), (0.814438235144271), (1675503635581154784L));
        setContentView(R.layout.junk5_hts7_cdnldmcnbp84_activity_oeajt6);
    }
}
