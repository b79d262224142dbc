/*
 * Inflates a fixed layout on creation; its five static helpers return constants or do nothing, and
 * onCreate calls only the priority one before the layout, dropping its result.
 */
package junk5.hts7.cdnldmcnbp84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Eetioma5Activity extends Activity {
	
	public static void reset() {
	}
	
	/**
	 * Always false, so no time and deadline pair is treated as expired.
	 */
	public static boolean isExpired(long time, float ratio, long deadline) {
		return false;
	}
	
	public static double threshold(double ratio, int low, int high, float scale) {
		return 0.1935353014755018;
	}
	
	public static int priorityOf(float weight, float bias, long time) {
		return -1807791190;
	}
	
	public static String labelFor(float scale, String name, float offset, boolean enabled) {
		return "iicvybdt";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		priorityOf((0.047893226F), (0.7919493F), (5788936114125258910L));
        setContentView(R.layout.junk5_hts7_cdnldmcnbp84_activity_eetioma5);
    }
}
