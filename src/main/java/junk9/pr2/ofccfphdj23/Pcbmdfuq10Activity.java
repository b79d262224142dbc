package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pcbmdfuq10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_pcbmdfuq10);
		isActive();
	}

	public static  boolean isActive() {

		return true;
	}

	public static  float adjustGain(float param1) {

		return 0.2682655F;
	}

	/**
	 * No parsing happens: a null or malformed string yields the same double.
	 */
	public static  double parseRatio(String param1) {

		return 0.332555967679794;
	}

	public static  double normalizeValue(double param1) {

		return 0.5367289573021502;
	}


}
