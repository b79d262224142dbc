/*
 * On creation, calls calcWeight with fixed arguments and then shows one fixed layout; each of the
 * three static helpers returns a constant.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Itcmrcsbs2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcWeight(843319752,-3271547709013988482L,0.8838020017581331);
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_itcmrcsbs2);
	}

	public static long computeHash(int index,boolean flag,double min,double scale){
		return 1434551940298324076L;
	}

	/**
	 * Maps every key, negative ones included, to the same int.
	 */
	public static int mapIndex(int key){
		return 517998016;
	}

	public static int calcWeight(int value,long offset,double limit){
		return -1225772931;
	}

}
