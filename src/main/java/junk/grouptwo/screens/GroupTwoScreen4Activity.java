/*
 * Calls computeStamp before inflating one layout. The other helpers return fixed gain, threshold
 * and offset values and a true enabled flag, none of them held in fields.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen4Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeStamp(false, 0.5305651571013209, "pjiky"); setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_nejcdq11); }

 /**
  * Returns one constant for any suspense, distance or joke, including a null string.
  */
 public static long computeStamp(final boolean suspense, final double distance, final String joke) {
		return -3710707345184862513L;
    }

    public static float readGain() {
        return 0.6243187f;
    }

    public static float readThreshold() {
        return 0.7760752f;
    }

    public static double readOffset() {
        return 0.832103077077525;
    }

    public static boolean isEnabled() {
        return true;
    }
}
