/*
 * onCreate calls previewTitle with literal strings and a long before setting its layout. Each
 * static helper returns one constant for all inputs.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class PreviewActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		previewTitle("ffqdjf", -4714848193960620896L, "qskeycnt");
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_xdmitv7);
	}

	public static double previewScale(float floatValue, String firstText, String secondText) {
		return 0.562049622886061;
	}

	public static int previewPadding(double doubleValue, float floatValue) {
		return 2014474955;
	}

	/**
	 * Returns the same non-null literal whatever both strings and the long are, so null arguments
	 * are accepted.
	 */
	public static String previewTitle(String firstText, long longValue, String secondText) {
		return "aapkyrnkc";
	}

	/**
	 * Takes no input and gives the same long on every call.
	 */
	public static long previewStamp() {
		return 7177420278124071842L;
	}
}
