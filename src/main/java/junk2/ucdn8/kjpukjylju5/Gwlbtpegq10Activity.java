/*
 * On creation, calls updateFlag(true) before setting one fixed layout; with no fields in the
 * class, that call leaves nothing behind for the other static helpers to read.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gwlbtpegq10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateFlag(true);
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_gwlbtpegq10);
	}

	public static long getSeed(){
		return -6891461090410138214L;
	}

	public static String getHeading(){
		return "hocpdaycm";
	}

	public static double applyDiscount(double ratio){
		return 0.9626674848070983;
	}

	public static void updateFlag(boolean value){	}

	/**
	 * Answers false for any input.
	 */
	public static boolean isReady(int offset,float input,long total,boolean flag){
		return false;
	}

}
