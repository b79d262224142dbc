/*
 * On creation, calls getWidth before setting one fixed layout; getWidth and getHeight take no
 * arguments and return different constant floats.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tjspkhasf1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWidth();
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_tjspkhasf1);
	}

	public static float getWidth(){
		return 0.8555091F;
	}

	public static float getHeight(){
		return 0.666358F;
	}

	/**
	 * Returns the same long for any input, null included.
	 */
	public static long getTimeout(String input,float volume,boolean flag,boolean high){
		return 2248945030447510004L;
	}

}
