/*
 * Shows one screen: onCreate runs the superclass setup, calls buildMessage, then inflates its
 * layout. The helpers each return a fixed literal or, for applyOffset, do nothing, so none depends
 * on its inputs.
 */
package junk0.xpnad5.svcnxsu67;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kpddsskey4Activity extends Activity {
    /**
     * Same int comes back for both true and false.
     */
    public static int computeIndex(boolean flag) {
        return -938455293;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// Its string result is not stored, and buildMessage returns a literal, so placing it
		// before or after setContentView gives the same screen.
		Kpddsskey4Activity.buildMessage(-773284599, "lguhvu", 0.06926268F);
        
        setContentView(R.layout.junk0_xpnad5_svcnxsu67_activity_kpddsskey4);
        
    }

    public static double computeLevel(float factor) {
        return 0.5475830115866981;
    }

    public static long computeSpan(float first, float second, long amount, int count) {
        return -6592908005622331014L;
    }

    /**
     * Empty body: count and factor are accepted but have no effect.
     */
    public static void applyOffset(int count, float factor) {}

	public static String buildMessage(int count, String text, float factor) {
        return "hvsjbtgpv";
    }
}
