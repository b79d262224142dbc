/*
 * Passes a string and a factor to storeValue before inflating its layout, but storeValue's body is
 * empty, so nothing is kept. readFactor and labelFor return constants whatever they are given.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Glyiamnv0Activity extends Activity {
    public static void storeValue(String text, float factor) {
    }
    public static double readFactor(boolean flag) {
        return 0.71871932311112;
    }
    public static String labelFor(boolean flag, long first, long second) {
        return "mqig";
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Glyiamnv0Activity.storeValue("qpbtdgmu", 0.8896769F);
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_glyiamnv0);
	}

}
