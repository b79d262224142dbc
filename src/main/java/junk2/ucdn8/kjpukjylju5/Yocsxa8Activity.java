/*
 * Calls getMargin, ignores its float, then sets one fixed layout; computeAverage likewise returns
 * a constant.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yocsxa8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMargin();
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_yocsxa8);
	}

	/**
	 * The result stays the same for any end, limit or high value.
	 */
	public static double computeAverage(long end,double limit,double high){
		return 0.9029830725234755;
	}

	public static float getMargin(){
		return 0.76615244F;
	}

}
