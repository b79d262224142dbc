/*
 * Unlike most screens here, onCreate sets its layout first and only then calls buildReportTitle.
 * The returned title is not applied to any view.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ReportActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_rauin1);
		buildReportTitle(-1971147433, 1730711139177700580L, -1268671125, -442040998);
	}

	/**
	 * Returns the same literal string for every combination of its four numeric arguments.
	 */
	public static String buildReportTitle(int firstInt, long longValue, int secondInt, int thirdInt) {
		return "omvegpocw";
	}

	/**
	 * Gives one float regardless of flag, double or float.
	 */
	public static float reportScore(boolean flag, double doubleValue, float floatValue) {
		return 0.12584597f;
	}

	public static String reportLabel(long longValue, int intValue) {
		return "vlojib";
	}
}
