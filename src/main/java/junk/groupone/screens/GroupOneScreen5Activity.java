/*
 * Inflates one layout on creation and then calls readCode. Every static helper returns a constant
 * or does nothing, so none reads or changes state.
 */
package junk.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupOneScreen5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_mydpdf3_ahmppgsa12_activity_mytmn1);

		readCode();
	}

	public static String formatLabel(double score, int version, String dateFormat, long margin) {
		return "etuvbbbi";
	}

	public static int readCode() {
		return 129988676;
	}

	public static void resetState() {
	}

	/**
	 * Always false, whatever flag, x, timeout or delay is given, even a null flag.
	 */
	public static boolean checkFlag(String flag, int x, long timeout, long delay) {
		return false;
	}
}
