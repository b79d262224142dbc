/*
 * Shows one fixed layout, then calls computeBucket with fixed arguments and ignores its result.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qvicr7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_qvicr7);
		computeBucket(-1063743104,6029548404678910996L,-7924958199832225926L,-1868356156);
	}

	/**
	 * The bucket is the same positive int for any limit, threshold, margin or offset.
	 */
	public static int computeBucket(int limit,long threshold,long margin,int offset){
		return 23931479;
	}

}
