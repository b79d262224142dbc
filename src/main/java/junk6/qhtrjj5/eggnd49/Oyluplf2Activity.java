/*
 * Inflates a fixed layout in onCreate without calling any of its static helpers. Each double
 * helper returns its own constant whatever it is passed, and resetTimer has an empty body, so a
 * null text argument to calcPower or calcOffset is never read.
 */
package junk6.qhtrjj5.eggnd49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Oyluplf2Activity extends Activity {
    public static void resetTimer(long value) {
    }
    public static double convertDelay(long value) {
        return 0.2618706664091768;
    }
    public static double sampleTime() {
        return 0.7260219898630103;
    }
    public static double calcPower(double value, boolean flag, String text) {
        return 0.24663899311399007;
    }
    public static double calcOffset(boolean flag, String text) {
        return 0.07503975652922434;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qhtrjj5_eggnd49_activity_oyluplf2);
	}

}
