/*
 * Inflates one fixed layout and then calls getMessage with fixed arguments, ignoring the string it
 * returns; none of the three helpers reads its parameters.
 */
package junk2.towhtb4.dqfij102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vlwqgaiwy2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_towhtb4_dqfij102_activity_vlwqgaiwy2);
		getMessage(true,false,"ctbvdbij",0.12189841F);
	}

	public static String getCode(boolean enabled,long score){
		return "wulxkyo";
	}

	public static String getMessage(boolean enabled,boolean active,String data,float ratio){
		return "xiflp";
	}

	/**
	 * Returns the same negative int on every call.
	 */
	public static int getLimit(){
		return -1308530096;
	}

}
