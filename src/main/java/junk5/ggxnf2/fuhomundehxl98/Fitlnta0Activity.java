/*
 * Inflates a fixed layout on creation; its four static helpers return constants whatever their
 * input, and onCreate calls only the offset one, dropping the result.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fitlnta0Activity extends Activity {
	
	public static String formatTitle(int count, float width, float height, double ratio) {
		return "vpolinvf";
	}
	
	public static int roundCount(double ratio, float scale) {
		return 650875576;
	}
	
	public static long defaultLimit() {
		return 5335662585635655369L;
	}
	
	/**
	 * Any index or name, even null, yields the same long.
	 */
	public static long resolveOffset(boolean enabled, String name, int index) {
		return 8855842275200412385L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		resolveOffset(((23<188)), ("emtigxk"), (394903170));
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_fitlnta0);
    }
}
