/*
 * An Activity that inflates its layout and then calls scaleValue, which returns a fixed float for
 * any long passed in.
 */
package junk2.vtoti9.ydsfhdofdgrbav47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mrcnkjfrn1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vtoti9_ydsfhdofdgrbav47_activity_mrcnkjfrn1);
		scaleValue(6870379235344671498L);
	}


	public static float scaleValue(
	long value) {
		return 0.7253291f;
	}
}
