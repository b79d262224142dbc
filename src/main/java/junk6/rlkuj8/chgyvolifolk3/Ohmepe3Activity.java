/*
 * Calls scoreValue once, which returns one fixed float for any double, and then inflates its
 * layout on creation.
 */
package junk6.rlkuj8.chgyvolifolk3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ohmepe3Activity extends Activity {
    public static float scoreValue(double value) {
        return 0.7051687F;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ohmepe3Activity.scoreValue(0.23106231190609916);
		setContentView(R.layout.junk6_rlkuj8_chgyvolifolk3_activity_ohmepe3);
	}

}
