/*
 * Sets one layout in onCreate after calling isInRange, which returns false for any arguments, so
 * the call does not change what is shown.
 */
package junk6.lo3.yskiuprdf105;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vetue3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isInRange(0.2952459F,0.784083F,-1038494979);
		setContentView(R.layout.junk6_lo3_yskiuprdf105_activity_vetue3);
	}

	public static boolean isInRange(float item,float enabled,int id){
		return false;
	}

}
