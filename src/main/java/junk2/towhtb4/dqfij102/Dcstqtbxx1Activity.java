/*
 * On creation, calls measureWeight with fixed arguments, then shows one fixed layout; each of the
 * four static helpers returns a constant and reads none of its parameters.
 */
package junk2.towhtb4.dqfij102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dcstqtbxx1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight(true,"nosamba","mvmbkbblx",0.48252547F);
		setContentView(R.layout.junk2_towhtb4_dqfij102_activity_dcstqtbxx1);
	}

	public static String formatName(float width,float height,String label){
		return "djwgpwyt";
	}

	public static long computeOffset(double base,float factor){
		return -4997627774965363555L;
	}

	/**
	 * Null name or group strings are never dereferenced, so they cannot throw here.
	 */
	public static double measureWeight(boolean enabled,String name,String group,float width){
		return 0.9712760241013447;
	}

	public static String describeItem(long start,long delta,float scale,String item){
		return "ttuhukwqd";
	}

}
