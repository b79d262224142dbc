/*
 * An Activity that calls buildKey once before inflating its layout; buildKey, hashName and
 * joinParts each return a fixed constant whatever arguments arrive.
 */
package junk2.unqqpy4.ilriwfac68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xlkypp1Activity extends Activity
{
	public static String buildKey(
	double amount, String prefix) {
		return "dbrmj";
	}


	/**
	 * Returns the same negative int for any name, so different names all give the same value.
	 */
	public static int hashName(
	String name) {
		return -118283741;
	}


	public static String joinParts(
	String first, String second, long seed, boolean enabled) {
		return "kxox";
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		buildKey(0.4462390432216542, "ijnkjcwi");
		setContentView(R.layout.junk2_unqqpy4_ilriwfac68_activity_xlkypp1);
	}
}
