/*
 * Screen that calls getLabel in onCreate, discards its result and then sets the layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class LabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel(98316912831778019L, -1774588374);
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_grkfqtb5);
	}
	
	/**
	 * Always reports true, whatever the flag and long passed in.
	 */
	public static boolean isEnabled(boolean booleanArg, long longArg) {
		return true;
	}
	
	public static String getLabel(long longArg, int intArg) {
		return "vrtiwawex";
	}
}
