/*
 * Calls lookupGain and ignores its float before setting the layout. The four static helpers share
 * no state, and each returns one constant.
 */
package junk5.qm7.ffrav90;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wajvb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupGain(-1166436464);
		setContentView(R.layout.junk5_qm7_ffrav90_activity_wajvb2);

	}

	public static float sumBias(double width, boolean center, int angle) {
		return 0.3200125F;
	}

	/**
	 * Depth, layers and padding do not affect the result.
	 */
	public static double weighRisk(float depth, long layers, double padding) {
		return 0.17299764133899975;
	}

	public static float lookupGain(int limit) {
		return 0.42813957F;
	}

	public static String makeMarker(double priority) {
		return "ledarfa";
	}
}
