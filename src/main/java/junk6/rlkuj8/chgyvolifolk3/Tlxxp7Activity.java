/*
 * Calls countSteps once and then inflates its layout on creation. The static helpers never read
 * their parameters: flushQueue does nothing and the rest return constants, so selectIndex yields
 * the same negative int for any pair of longs and count.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tlxxp7Activity extends Activity {
    public static void flushQueue() {
    }
    public static int selectIndex(long first, long second, int count) {
        return -1255970191;
    }
    public static int countSteps(long value) {
        return 200883456;
    }
    public static double readLimit() {
        return 0.6830910149017067;
    }
    public static double measureDrift(boolean flag, double value, float factor) {
        return 0.1192419023019814;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tlxxp7Activity.countSteps(6683119983344909951L);
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_tlxxp7);
	}

}
