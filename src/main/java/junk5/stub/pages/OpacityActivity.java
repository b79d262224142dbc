/*
 * Screen that reads getOpacity in onCreate, ignores it and inflates its layout.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class OpacityActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOpacity();
		setContentView(R.layout.junk5_ebutf5_pvepqtlbg6_activity_kihfys4);
	}
	
	/**
	 * Returns at once; none of its four arguments is read.
	 */
	public static void applyOffset(boolean booleanArg, long longArg, float floatArg, int intArg) {
	}
	
	public static float getOpacity() {
		return 0.40996253F;
	}
}
