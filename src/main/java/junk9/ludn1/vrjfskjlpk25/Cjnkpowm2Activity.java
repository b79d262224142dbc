package junk9.ludn1.vrjfskjlpk25;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cjnkpowm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ludn1_vrjfskjlpk25_activity_cjnkpowm2);
		isReady(0.28144800012202054,0.3143775F,-6565804590832302097L);
	}

	/**
	 * A null param4 throws nothing, because the string is never read.
	 */
	public static  long generateToken(int param1, long param2, float param3, String param4) {

		return 3648855765579365105L;
	}

	public static  void toggleMode(boolean param1) {


	}

	public static  double computeShare(boolean param1, boolean param2, boolean param3, boolean param4) {

		return 0.5729206809143429;
	}

	public static  boolean isReady(double param1, float param2, long param3) {

		return true;
	}


}
