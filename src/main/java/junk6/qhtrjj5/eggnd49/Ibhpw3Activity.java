/*
 * Inflates a fixed layout on creation after calling readCode, whose result is not kept. Both
 * static helpers return constants regardless of their inputs.
 */
package junk6.qhtrjj5.eggnd49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ibhpw3Activity extends Activity {
    public static int readCode(boolean b) {
        return -1970052629;
    }
    public static float scaleValue(boolean b, long value, String text, double factor) {
        return 0.84238726F;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ibhpw3Activity.readCode(true);
		setContentView(R.layout.junk6_qhtrjj5_eggnd49_activity_ibhpw3);
	}

}
