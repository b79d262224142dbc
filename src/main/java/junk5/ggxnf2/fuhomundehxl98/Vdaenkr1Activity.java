/*
 * Inflates its layout on creation, then calls the weight helper and drops its value; the four
 * static helpers all return constants whatever their arguments.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vdaenkr1Activity extends Activity {
	
	public static String buildKey(float scale, int index, float offset, int count) {
		return "eyfpmaxnr";
	}
	
	public static long cacheTtl(float seconds, int index) {
		return 5066491415665764640L;
	}
	
	public static double computeWeight(boolean enabled, int index) {
		return 0.7826918076324608;
	}
	
	/**
	 * Reports every index as inactive, negative ones too.
	 */
	public static boolean isActive(int index) {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_vdaenkr1);
		computeWeight(((82>210)), (1149447694));
    }
}
