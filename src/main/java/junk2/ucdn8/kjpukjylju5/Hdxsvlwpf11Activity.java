/*
 * Sets one fixed layout, then calls computeRatio with fixed arguments and drops its int result.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hdxsvlwpf11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_hdxsvlwpf11);
		computeRatio(0.3700841F,0.9355411F,"tygqcabao");
	}

	public static int computeRatio(float score,float high,String text){
		return -1364917737;
	}

	/**
	 * Gives the same literal for any count, zero or negative included.
	 */
	public static String getCaption(int count){
		return "vkgpg";
	}

}
