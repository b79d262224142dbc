/*
 * Shows one screen by setting its layout in onCreate, after a call to checkState. Every static
 * helper here returns a fixed literal and ignores its arguments, so no call changes state or what
 * is shown.
 */
package junk6.lo3.yskiuprdf105;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Biscdbxfr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkState(-1857672322,7911388514831670587l,0.346772625554818d,true);
		setContentView(R.layout.junk6_lo3_yskiuprdf105_activity_biscdbxfr1);
	}

	public static String getLabel(){
		return "flyttx";
	}

	public static int computeCode(double val,boolean flag,float count){
		 return 131992913;
	}

	public static long getTimestamp(){
		return -4030578318104424301l;
	}

	/**
	 * Returns true for any arguments.
	 */
	public static boolean checkState(int val,long count,double base,boolean enabled){
		 return true;
	}

	public static boolean isValid(int status,double duration,double value,long factor){
		 return false;
	}

}
