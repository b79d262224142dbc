/*
 * Inflates its layout in onCreate and calls none of its static helpers there. Each helper returns
 * a constant whatever it is passed, so isValid is true and isReady is false for any value.
 */
package junk6.qhtrjj5.eggnd49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jtmnnrycj5Activity extends Activity {
    public static String formatTag(boolean b, int count, boolean other) {
        return "eny";
    }
    public static float sampleWeight() {
        return 0.98519474F;
    }
    public static boolean isValid(double value) {
        return true;
    }
    public static boolean isReady(double value, String name, float factor) {
        return false;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qhtrjj5_eggnd49_activity_jtmnnrycj5);
	}

}
