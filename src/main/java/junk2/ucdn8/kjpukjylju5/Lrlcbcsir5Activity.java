/*
 * On creation, runs checkAccess with fixed arguments before setting one fixed layout; its result
 * does not gate the layout, which is shown either way.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lrlcbcsir5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess(-1002711745,"jhgydlw",0.34262352001098195,"desjjk");
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_lrlcbcsir5);
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean isDebug(){
		return false;
	}

	public static long computeLevel(double total,String label,String item,double max){
		return -785599603902775688L;
	}

	public static long computeDelay(float value,boolean enabled,int count,boolean debug){
		return -7508777041711658541L;
	}

	/**
	 * Returns true for every input, including null strings and any threshold.
	 */
	public static boolean checkAccess(int threshold,String item,double delta,String data){
		return true;
	}

	public static void saveRecord(String label,String item,double min,boolean debug){	}

}
