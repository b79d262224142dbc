/*
 * Inflates its layout first and only then calls computeMetric, whose constant result is not kept.
 * The three static helpers return fixed values and never read their arguments, so swapping these
 * two steps would not change the outcome.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Awrjsvq2Activity extends Activity {
    public static float readLevel(long value) {
        return 0.3920368F;
    }
    public static double readScore() {
        return 0.6045750650801954;
    }
    public static double computeMetric(float factor, int count, String text) {
        return 0.5910475924369697;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_awrjsvq2);
		Awrjsvq2Activity.computeMetric(0.6653557F, 188385812, "gedpd");
	}

}
