/*
 * Sets one layout in onCreate after calling saveSnapshot, whose empty body ignores its four
 * numbers. getTag returns one fixed string whatever its arguments.
 */
package junk6.lrdq0.qcojyjrswqs85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jtdpt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		saveSnapshot(7589934264825221037l,535631125,-616701070,-3315955629272318146l);

		setContentView(R.layout.junk6_lrdq0_qcojyjrswqs85_activity_jtdpt3);
	}

	public static String getTag(long method,int rate,int attempt){
		return "jufvnetgpw";
	}

	/**
	 * The body is empty, so nothing is stored.
	 */
	public static void saveSnapshot(long content,int width,int count,long total){}

}
