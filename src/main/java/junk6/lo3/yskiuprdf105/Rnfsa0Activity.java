/*
 * Shows one screen: onCreate calls the superclass first, as Android requires, sets the layout, and
 * then calls getLevel. Each static method returns a constant that does not depend on its
 * arguments, and the class has no fields.
 */
package junk6.lo3.yskiuprdf105;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rnfsa0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_lo3_yskiuprdf105_activity_rnfsa0);

		getLevel(true);
	}

	public static int getDelay(long priority){
		 return -133683967;
	}

	public static double scoreFor(String id,int status){
		 return 0.6572426862024676d;
	}

	public static int getLevel(boolean delay){
		 return -258705322;
	}

	public static int getOffset(float delta){
		 return -99180583;
	}

}
