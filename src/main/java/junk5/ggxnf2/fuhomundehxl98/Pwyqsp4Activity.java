/*
 * Inflates its layout on creation after calling a helper that always returns the same short
 * string.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pwyqsp4Activity extends Activity {
	
	public static String defaultName() {
		return "juu";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		defaultName();
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_pwyqsp4);
    }
}
