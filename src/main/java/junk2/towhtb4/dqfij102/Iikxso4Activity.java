/*
 * On creation, calls isEnabled with fixed arguments and sets one fixed layout; the answer from the
 * check is discarded.
 */
package junk2.towhtb4.dqfij102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Iikxso4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(5652058658145769148L,448371516,6360423665009566128L,0.29532987F);
		setContentView(R.layout.junk2_towhtb4_dqfij102_activity_iikxso4);
	}

	/**
	 * Returns false for every combination of inputs.
	 */
	public static boolean isEnabled(long id,int index,long offset,float factor){
		return false;
	}

}
