/*
 * Inflates a fixed layout on creation; its static helpers return constants or do nothing and are
 * not called here.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tjgtkjhhe5Activity extends Activity {
	
	public static float baseRate() {
		return 0.4310524F;
	}
	
	/**
	 * Accepts every key, null included, and every ratio.
	 */
	public static boolean isValidKey(double ratio, String key) {
		return true;
	}
	
	public static void logEvent(long time, int level, double ratio, long id) {
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_tjgtkjhhe5);
    }
}
