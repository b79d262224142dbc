/*
 * Calls startTask, which has an empty body, and then inflates its layout. adjustThreshold does
 * nothing either, and readWindow returns one fixed double for any value.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yejas10Activity extends Activity {
    public static void adjustThreshold(float factor) {
    }
    public static double readWindow(long value) {
        return 0.6640091811795813;
    }
    public static void startTask() {
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yejas10Activity.startTask();
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_yejas10);
	}

}
