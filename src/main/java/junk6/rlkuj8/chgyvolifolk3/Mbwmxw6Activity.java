/*
 * Inflates its layout and then calls verifyToken, which returns false for every combination of
 * flags, text and count. formatCode returns one fixed string for any value.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mbwmxw6Activity extends Activity {
    public static boolean verifyToken(boolean flag, String text, boolean other, int count) {
        return false;
    }
    public static String formatCode(double value) {
        return "myjgc";
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_mbwmxw6);
		Mbwmxw6Activity.verifyToken(false, "gprunp", true, 856052312);
	}

}
