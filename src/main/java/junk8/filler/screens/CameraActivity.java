package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

/**
 * onCreate calls cameraMode with literal arguments before setting its layout. The other static
 * helpers take parameters but compute nothing from them.
 */
public class CameraActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// Runs before setContentView, so no view exists yet; cameraMode reads none of its three
		// arguments and always returns the same string.
		cameraMode(0.3749519f, "sbdlds", true);
		setContentView(R.layout.junk8_txscl3_wiylohndpuioue55_activity_tscnn12);
	}

	/**
	 * Empty body, so any call has no effect, whatever the four arguments are.
	 */
	public static void applyExposure(int intValue, boolean firstFlag, boolean secondFlag, float floatValue) {
	}

	public static double focusDistance() {
		return 0.38501821801443514;
	}

	public static float cameraZoom(String firstText, String secondText, int intValue, long longValue) {
		return 0.7691588f;
	}

	public static String cameraMode(float floatValue, String text, boolean flag) {
		return "pgb";
	}

	public static double captureRatio(long longValue, String text) {
		return 0.6491905480363658;
	}
}
