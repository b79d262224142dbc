/*
 * Inflates its layout on creation after calling a label helper whose result is discarded.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ecpdm7Activity extends Activity {
	
	/**
	 * Returns the same string whatever flags, ratio or name are passed, null name included.
	 */
	public static String buildLabel(boolean enabled, double ratio, String name, boolean verbose) {
		return "fhhnlqqdh";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildLabel((false), (0.17192043169299964), ("xffkhaq"), (true));
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_ecpdm7);
    }
}
