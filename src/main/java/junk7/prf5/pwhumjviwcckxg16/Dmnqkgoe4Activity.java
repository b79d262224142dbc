/*
 * onCreate calls computeSpeed with constant arguments and throws away the long it returns before
 * inflating the layout. The three static helpers read no shared state, and each returns a literal
 * independent of its parameters.
 */
package junk7.prf5.pwhumjviwcckxg16;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dmnqkgoe4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpeed(-1415979243, "fwntlqrh", 0.9257817f, 0.10527474f);
		setContentView(R.layout.junk7_prf5_pwhumjviwcckxg16_activity_dmnqkgoe4);
	}

	public static long computeSpeed(int canvasProgressResolution,
			String isStrokeMethod, float isImgWidth, float clothMiddleResolution) {
		return -4258629754060521390l;
	}

	public static double readSpeedRatio(long smoothHeight, float rootWidthSpace,
			int clothMaxMargin) {
		return 0.941087274133449;
	}

	/**
	 * The parameter has no effect; callers get the same long for any width.
	 */
	public static long readSpeedLimit(int isStrokeWidth) {
		return -8718114124157192878l;
	}
}
