package junk9.ljyoh3.suspjrl42;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xlbqxm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateLevel(false,true);
		setContentView(R.layout.junk9_ljyoh3_suspjrl42_activity_xlbqxm2);
	}

	public static  int measureSize(double param1, boolean param2, boolean param3) {

		return 1833274890;
	}

	/**
	 * A null param1 is accepted, as the string is never read.
	 */
	public static  float scoreText(String param1, double param2, double param3) {

		return 0.9241493F;
	}

	public static  void applyFlag(boolean param1) {


	}

	public static  double estimateLevel(boolean param1, boolean param2) {

		return 0.12687518550975763;
	}

	public static  void updateMetrics(float param1, double param2, int param3) {


	}


}
