/*
 * Screen that calls getCaption in onCreate, drops the returned string and sets its layout;
 * getCaption returns one literal for every combination of arguments.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class CaptionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCaption(-57268576, true, true, -1030683054);
		setContentView(R.layout.junk5_ebutf5_pvepqtlbg6_activity_yriklju2);
	}
	
	public static String getCaption(int intArg, boolean booleanArg, boolean booleanArg2, int intArg2) {
		return "hwpikdvn";
	}
}
