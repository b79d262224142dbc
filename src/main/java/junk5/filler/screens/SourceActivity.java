/*
 * Screen that calls getSource, which returns a fixed string for any long and int, discards it, and
 * sets its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class SourceActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSource(-7965262682161810654L, -1912894793);
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_ngthw1);
	}
	
	public static String getSource(long longArg, int intArg) {
		return "xaklvdirtr";
	}
}
