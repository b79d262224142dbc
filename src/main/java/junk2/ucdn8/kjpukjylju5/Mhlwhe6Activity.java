/*
 * Sets one fixed layout and then calls getCount with fixed arguments, discarding the count; all
 * four static helpers return constants and read none of their parameters.
 */
package junk2.ucdn8.kjpukjylju5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mhlwhe6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ucdn8_kjpukjylju5_activity_mhlwhe6);
		getCount(false,0.3000379869935016,0.47274244F);
	}

	public static float getOpacity(){
		return 0.3448717F;
	}

	/**
	 * A null key is never read, so it cannot cause an exception here.
	 */
	public static double computeMargin(boolean active,String key,double base){
		return 0.45153137754230044;
	}

	public static int getCount(boolean active,double ratio,float min){
		return -164586389;
	}

	public static String getHeader(long end,int size,int score,float input){
		return "xom";
	}

}
