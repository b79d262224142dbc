package junk9.ludn1.vrjfskjlpk25;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Auykqgncb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(0.9543378F,0.1145762165122276);
		setContentView(R.layout.junk9_ludn1_vrjfskjlpk25_activity_auykqgncb4);
	}

	public static  double deriveRate(int param1, long param2) {

		return 0.8847991874360368;
	}

	/**
	 * The input stamp is not used; the result is always the same negative long.
	 */
	public static  long transformStamp(long param1) {

		return -7401035641255539056L;
	}

	public static  void recordSample(float param1, double param2) {


	}


}
