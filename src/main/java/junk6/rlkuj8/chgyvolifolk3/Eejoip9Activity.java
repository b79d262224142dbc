/*
 * Runs prepareState, whose body is empty, and then inflates a fixed layout. The other static
 * helpers return constants regardless of input, so deriveToken yields the same long and tagFor the
 * same string for any arguments, including null text.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Eejoip9Activity extends Activity {
    public static long deriveToken(long value, double factor, int count, String text) {
        return 3196945060927829669L;
    }
    public static int readCount() {
        return -1918831527;
    }
    public static void prepareState() {
    }
    public static float readRatio() {
        return 0.817227F;
    }
    public static String tagFor(String text) {
        return "mxvypvqt";
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Eejoip9Activity.prepareState();
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_eejoip9);
	}

}
