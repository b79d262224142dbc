/*
 * Passes a name to storeName, whose body is empty, and then inflates a fixed layout. makeTag,
 * mixLevel and countMatches return constants for any input, so countMatches gives the same
 * negative count even for null text.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wvicqx1Activity extends Activity {
    public static String makeTag(boolean flag, float first, float second) {
        return "utdcx";
    }
    public static void storeName(String prefix) {
    }
    public static float mixLevel(float factor, long value) {
        return 0.24829054F;
    }
    public static int countMatches(String text, boolean flag) {
        return -1694663586;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wvicqx1Activity.storeName("ejmiwbbngs");
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_wvicqx1);
	}

}
