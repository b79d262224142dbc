/*
 * Inflates a fixed layout on creation; its three static helpers return constants and are not
 * called from onCreate.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ouweojt11Activity extends Activity {
	
	/**
	 * Returns the same long for any seconds value, so negative or NaN input changes nothing.
	 */
	public static long durationOf(float seconds) {
		return -3048442266757370560L;
	}
	
	public static String tagFor(String name, boolean enabled) {
		return "duyuecfl";
	}
	
	public static float weightFor(double ratio, boolean enabled, float scale, String name) {
		return 0.06732535F;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_ouweojt11);
    }
}
