/*
 * Sets one layout in onCreate after calling logProgress, whose body is empty, so the screen
 * depends only on the layout resource.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hemyg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logProgress(973331809,0.34761377483497624d);
		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_hemyg0);
	}

	public static void logProgress(int mode,double delay){}

}
