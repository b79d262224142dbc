/*
 * Sets its layout and then calls showMessage, which has an empty body, so nothing further happens
 * on creation. The message helpers are static, keep no shared state and each returns a literal
 * regardless of the arguments, so they can be called in any order.
 */
package junk7.prf5.pwhumjviwcckxg16;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qrnujk2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_prf5_pwhumjviwcckxg16_activity_qrnujk2);
		showMessage(0.029641569f, -387125586, "gma", false);
	}

	/**
	 * A null text argument is accepted, because no parameter is read.
	 */
	public static String formatMessageHead(double isOpen, String foreAlphaText,
			double matteHeightRate, float highLeft) {
		return "qermxiimf";
	}

	public static String formatMessageBody(float rootFction,
			String matteLength, long matteBlurValue, boolean isActive) {
		return "slebjf";
	}

	public static void showMessage(float signValue, int canvasDefaultBottomArg,
			String imgMiddleExtraFction, boolean isBorderConfirm) {
	}

	public static double computeMessageDelay(boolean isCanvasEntity,
			boolean canvasAlphaCurrentShowCurrent, long lineScope) {
		return 0.8048668088973175;
	}

	/**
	 * Always reports false, whatever values are passed.
	 */
	public static boolean isMessageVisible(double middleArg,
			boolean grabFction) {
		return false;
	}
}
