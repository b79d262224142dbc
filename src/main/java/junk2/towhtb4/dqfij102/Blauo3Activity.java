/*
 * On creation, shows one fixed layout after calling getLabel, a static method that returns the
 * same literal each time and whose result is dropped.
 */
package junk2.towhtb4.dqfij102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blauo3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws if an activity's onCreate does not call through to the superclass.
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk2_towhtb4_dqfij102_activity_blauo3);
	}

	public static String getLabel(){
		return "mqltcuk";
	}

}
