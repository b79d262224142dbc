/*
 * Calls readOffset with false and then inflates a fixed layout. Both static helpers ignore their
 * arguments, so readOffset gives the same float for either flag and encodeStamp always returns one
 * long.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rfkodw8Activity extends Activity {
    public static float readOffset(boolean flag) {
        return 0.17834896F;
    }
    public static long encodeStamp(boolean first, boolean second, String text, boolean third) {
        return 8856539119228821187L;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rfkodw8Activity.readOffset(false);
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_rfkodw8);
	}

}
