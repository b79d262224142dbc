/*
 * Calls getVersion, ignores the int it returns, and then sets one fixed layout for the activity.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ivtjyul9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getVersion();
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_ivtjyul9);
	}

	/**
	 * Returns one literal whatever threshold, key or text are given.
	 */
	public static String getName(long threshold,int key,String text){
		return "pbwnwggqx";
	}

	public static void recordValue(long limit,int key,float total){	}

	public static int getVersion(){
		return -148187311;
	}

}
