package junk9.ludn1.vrjfskjlpk25;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vajurope5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(-4823014412185165631L);
		setContentView(R.layout.junk9_ludn1_vrjfskjlpk25_activity_vajurope5);
	}

	/**
	 * Returns false whatever flag is passed.
	 */
	public static  boolean isValid(boolean param1) {

		return false;
	}

	/**
	 * The long argument is not formatted; every call returns the same literal string.
	 */
	public static  String formatLabel(long param1) {

		return "plyxngtae";
	}


}
