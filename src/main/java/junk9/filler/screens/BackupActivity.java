/*
 * onCreate calls backupRatio with literal arguments before setting its layout. Each static helper
 * returns one constant on every call and reads none of its parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class BackupActivity extends Activity {

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		backupRatio(false, 7207946119058119493L, 0.009182215f);
		setContentView(R.layout.junk9_bjt6_yhmjymaomww69_activity_ysyccnvk7);
	}

	/**
	 * Same long for any float and any string, null included.
	 */
	public static long backupStamp(float floatValue, String text) {
		return 8807324203094404829L;
	}

	public static int backupSlots(boolean firstFlag, int firstInt, int secondInt, boolean secondFlag) {
		return 426475055;
	}

	public static double backupRatio(boolean flag, long longValue, float floatValue) {
		return 0.9525680026324577;
	}

	/**
	 * Returns true for every combination of doubles, int and flag.
	 */
	public static boolean isBackupReady(double firstDouble, int intValue, double secondDouble, boolean flag) {
		return true;
	}

	/**
	 * Returns a long constant, not text, for every input.
	 */
	public static long backupName(String text, float floatValue, double doubleValue) {
		return 8291493067803162176L;
	}
}
