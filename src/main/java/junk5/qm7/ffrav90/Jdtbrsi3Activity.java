/*
 * Formats a tag, drops it, and then inflates its layout. The five static helpers share no state,
 * and each returns a single constant without reading its parameters.
 */
package junk5.qm7.ffrav90;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jdtbrsi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag(0.1743060913146547, 0.4786666F);
		setContentView(R.layout.junk5_qm7_ffrav90_activity_jdtbrsi3);

	}

	public static float weightFor(int units) {
		return 0.8361927F;
	}

	public static String formatTag(double weight, float scale) {
		return "cgo";
	}

	/**
	 * Neither slug, count nor span is read, so a null slug or a zero span gives the same double.
	 */
	public static double ratioOf(String slug, double count, int span) {
		return 0.1479056182448012;
	}

	public static long baseOffset() {
		return 7188203361788758887L;
	}

	public static double averageLoad(float density, String mode, float bias, double seed) {
		return 0.941249307150661;
	}
}
