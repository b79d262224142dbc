/*
 * Calls checkCode, which returns false for any factor, count or text, and then inflates a fixed
 * layout. applyDelta has an empty body.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gblmywluy5Activity extends Activity {
    public static void applyDelta(double value) {
    }
    public static boolean checkCode(float factor, int count, String text) {
        return false;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gblmywluy5Activity.checkCode(0.83575946F, -1279763100, "itebw");
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_gblmywluy5);
	}

}
