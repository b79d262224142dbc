package junk9.ljyoh3.suspjrl42;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sgmpokw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateWeight(5984792605122881119L,-1359833408,0.05273746322665018,2217167305358072893L);
		setContentView(R.layout.junk9_ljyoh3_suspjrl42_activity_sgmpokw1);
	}

	/**
	 * None of the four arguments is read, so the double returned is the same on every call.
	 */
	public static  double calculateWeight(long param1, int param2, double param3, long param4) {

		return 0.29791089120011980;
	}

	public static  long computeOffset(float param1, double param2, int param3) {

		return 1154922179792053399L;
	}

	/**
	 * A null param3 throws nothing, since the string is never read.
	 */
	public static  int parseCount(long param1, double param2, String param3) {

		return 1055073887;
	}

	public static  long buildKey(int param1, boolean param2, double param3, float param4) {

		return 81826898284644786L;
	}


}
