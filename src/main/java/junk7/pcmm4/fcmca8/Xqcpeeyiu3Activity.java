/*
 * Unlike most screens here, onCreate loads the layout first and only then calls applyOffset, whose
 * int result is dropped. The static helpers share no fields, so they can be called in any order.
 */
package junk7.pcmm4.fcmca8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xqcpeeyiu3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_pcmm4_fcmca8_activity_xqcpeeyiu3);
		applyOffset("cdht", -4802176718071528227l, 0.29460597f,
				-1257619752599726163l);
	}

	public static int computeShift(long limit, int showAlpha, String shape,
			long arrValue) {
		return 1653211370;
	}

	/**
	 * All parameters are ignored and the result is a literal, so an empty or null string changes
	 * nothing.
	 */
	public static int applyOffset(String defaultMatteStrength, long imgGap,
			float petWidthRate, long imgHeight) {
		return 1574335673;
	}

	public static double readOffset(float grabLimitMin) {
		return 0.44596642372348394;
	}

	public static void resetOffset() {
	}
}
