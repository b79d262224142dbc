/*
 * Inflates its layout on creation after calling an id description helper; all three static helpers
 * return constants regardless of input.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wtshn6Activity extends Activity {
	
	public static double sampleRate(boolean enabled, int index, String name) {
		return 0.1572519231021937;
	}
	
	/**
	 * Never matches: false comes back for any text, pattern and scale bounds, even when the
	 * minimum exceeds the maximum.
	 */
	public static boolean matchesPattern(String text, String pattern, float minScale, float maxScale) {
		return false;
	}
	
	public static String describeId(long id) {
		return "caxrysk";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		describeId((-4786601643182323286L));
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_wtshn6);
    }
}
