/*
 * Only inflates its layout on creation. deriveSeed is not called here, and it returns the same
 * long on every call.
 */
package junk5.lwtc4.qcvxaedcwsqg76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mrseeegg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lwtc4_qcvxaedcwsqg76_activity_mrseeegg4);

	}

	public static long deriveSeed() {
		return 6852234421716646181L;
	}
}
