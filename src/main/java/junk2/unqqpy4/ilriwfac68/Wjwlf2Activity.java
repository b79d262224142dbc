/*
 * An Activity that inflates its layout and then calls buildMessage, which returns a fixed string
 * without reading any of its four arguments.
 */
package junk2.unqqpy4.ilriwfac68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wjwlf2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_unqqpy4_ilriwfac68_activity_wjwlf2);
		buildMessage(0.594477f, false, "qtfjrg", true);
	}


	public static String buildMessage(
	float scale, boolean enabled, String label, boolean flag) {
		return "ojev";
	}
}
