/*
 * Inflates its layout in onCreate after calling buildKey once. Its static helpers ignore their
 * arguments: measureSpan and buildKey return fixed values, matchPair and testGate return false for
 * every input, and logEvent does nothing.
 */
package junk6.qhtrjj5.eggnd49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Oosyyqhhd0Activity extends Activity {
    public static float measureSpan(long value, int first, int second, int third) {
        return 0.62880635F;
    }
    public static boolean matchPair(float factor, long first, long second) {
        return false;
    }
    public static boolean testGate(double value, long amount, boolean flag) {
        return false;
    }
    public static void logEvent(float factor, String name, String other) {
    }
    public static String buildKey(double value) {
        return "qcofrlpc";
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned key is not stored, so this call leaves the layout step unchanged.
		Oosyyqhhd0Activity.buildKey(0.7365563115765635);
		setContentView(R.layout.junk6_qhtrjj5_eggnd49_activity_oosyyqhhd0);
	}

}
