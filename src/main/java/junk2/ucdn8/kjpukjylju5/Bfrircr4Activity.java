/*
 * On creation, calls countItems with fixed arguments, discards its count, and shows one fixed
 * layout.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bfrircr4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems("warqd",true,false,-8352947161982781821L);
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_bfrircr4);
	}

	/**
	 * Returns a negative constant regardless of the flags or the threshold.
	 */
	public static int countItems(String title,boolean active,boolean enabled,long threshold){
		return -1423190307;
	}

}
