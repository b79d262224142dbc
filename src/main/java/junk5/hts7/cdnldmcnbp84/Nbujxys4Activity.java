/*
 * Inflates its layout on creation after calling a header text helper whose string is discarded;
 * the other helpers return a constant or do nothing.
 */
package junk5.hts7.cdnldmcnbp84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nbujxys4Activity extends Activity {
	
	public static int countItems(String name, boolean enabled, boolean force, float scale) {
		return -387039394;
	}
	
	/**
	 * The body is empty, so no entry is stored anywhere.
	 */
	public static void recordEntry(long id, String name, boolean enabled, String tag) {
	}
	
	public static String headerText(float scale, boolean enabled) {
		return "arjgeoc";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		headerText((0.35318393F), (true));
        setContentView(R.layout.junk5_hts7_cdnldmcnbp84_activity_nbujxys4);
    }
}
