/*
 * Inflates its layout on creation after calling an empty prepare step; the other helpers either do
 * nothing or return constants.
 */
package junk5.hts7.cdnldmcnbp84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hkglswgku1Activity extends Activity {
	
	public static void notifyChange(boolean changed, boolean visible, boolean active) {
	}
	
	public static void applyStyle(int index, float scale, int count, boolean enabled) {
	}
	
	public static void prepare() {
	}
	
	public static long maxSize() {
		return 7098674314550568905L;
	}
	
	public static String defaultTitle() {
		return "eel";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Has no side effects, so calling it before setContentView prepares no state for the
		// layout.
		prepare();
        setContentView(R.layout.junk5_hts7_cdnldmcnbp84_activity_hkglswgku1);
    }
}
