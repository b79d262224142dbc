/*
 * An Activity that calls computeDelay once before inflating its layout; its four static helpers
 * read none of their input and each return a fixed value, two of them negative longs.
 */
package junk2.vtoti9.ydsfhdofdgrbav47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gtuctfvki5Activity extends Activity
{
	public static String describeKind(
	long seed, int count, String label) {
		return "kimtjtylr";
	}


	/**
	 * Takes no input and returns a fixed negative value.
	 */
	public static long readTimeout() {
		return -2433075527294246314L;
	}


	public static float measureSpan(
	int start, String label, int end, String suffix) {
		return 0.9143152f;
	}


	public static long computeDelay(
	boolean enabled, String label, double rate) {
		return -961718552051364560L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeDelay(false, "jdf", 0.12473586053444352);
		setContentView(R.layout.junk2_vtoti9_ydsfhdofdgrbav47_activity_gtuctfvki5);
	}
}
