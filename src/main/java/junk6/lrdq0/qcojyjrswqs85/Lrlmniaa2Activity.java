/*
 * Shows one screen: onCreate calls showMessage, which has an empty body, and then sets the layout.
 * getScale and getRatio each return a fixed float regardless of their arguments.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lrlmniaa2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		showMessage("iiowjdmfuk",0.48802727247128774d);

		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_lrlmniaa2);
	}

	public static void showMessage(String level,double status){}

	public static float getScale(boolean delta,double callback,double level){
		 return 0.95854545f;
	}

	public static float getRatio(int id){
		 return 0.07215291f;
	}

}
