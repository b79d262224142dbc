/*
 * On creation, calls getThreshold and then sets one fixed layout; the class holds no fields, so
 * its static helpers share no state.
 */
package junk2.towhtb4.dqfij102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nafxsc7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThreshold();
		setContentView(R.layout.junk2_towhtb4_dqfij102_activity_nafxsc7);
	}

	public static void resetCounters(float rate,long base,long offset){	}

	public static int computeSlot(float input,int count,long max){
		return 1413352971;
	}

	/**
	 * Returns true for any data and length, including a null string.
	 */
	public static boolean isValid(String data,int length){
		return true;
	}

	public static float getThreshold(){
		return 0.3500949F;
	}

}
