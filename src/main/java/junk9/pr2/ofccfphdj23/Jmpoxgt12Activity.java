package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jmpoxgt12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage(0.8221419559547709,0.8098394880581655,"kwgvdytjih",0.09279823F);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_jmpoxgt12);
	}

	public static  long countItems(String param1, double param2) {

		return -4818038546694725056L;
	}

	/**
	 * The index argument is not read; the same negative long comes back for every input.
	 */
	public static  long findIndex(int param1) {

		return -8061444004545519137L;
	}

	public static  void showMessage(double param1, double param2, String param3, float param4) {


	}


}
