package junk9.ludn1.vrjfskjlpk25;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yhfhdweif1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ludn1_vrjfskjlpk25_activity_yhfhdweif1);
		getHeading();
	}

	public static  String getHeading() {

		return "gtyryqwhpa";
	}

	/**
	 * Not called by onCreate; always returns the same short literal.
	 */
	public static  String getSubtitle() {

		return "pyu";
	}

	public static  String getCaption() {

		return "drrr";
	}


}
