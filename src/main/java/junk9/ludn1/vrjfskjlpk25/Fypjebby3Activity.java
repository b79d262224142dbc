package junk9.ludn1.vrjfskjlpk25;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fypjebby3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ludn1_vrjfskjlpk25_activity_fypjebby3);
	}

	/**
	 * Returns one fixed long for every input, including a null label, so it gives no distinct
	 * value per string.
	 */
	public static  long hashLabel(String param1, double param2, int param3) {

		return -2090900887068065165L;
	}

	public static  double weighValue(boolean param1, double param2, float param3) {

		return 0.55348369104132;
	}

	/**
	 * Empty body: neither argument is read or stored.
	 */
	public static  void logEntry(String param1, double param2) {


	}


}
