/*
 * On creation, calls getScale with fixed arguments, drops the float it returns, and sets one fixed
 * layout.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tdoqmmmw3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale(-7791187128624635180L,"waicp",false,-2251039351534446873L);
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_tdoqmmmw3);
	}

	/**
	 * Returns one float whatever is passed.
	 */
	public static float getScale(long limit,String label,boolean active,long total){
		return 0.53268397F;
	}

}
