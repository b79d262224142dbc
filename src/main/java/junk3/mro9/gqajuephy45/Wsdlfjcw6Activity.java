/*
 * Sets a fixed layout on creation and then calls measureSpan. The order does not matter, because
 * every static helper returns a constant or does nothing with its arguments, and there are no
 * fields to hold state.
 */
package junk3.mro9.gqajuephy45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wsdlfjcw6Activity extends Activity {

    /**
     * Returns one float regardless of value, count, start or flag, so no arithmetic on the large
     * longs can overflow.
     */
    public static float measureSpan(long value, int count, long start, boolean flag) { return 0.49342686F; }

    public static boolean isEnabled(float value, boolean flag) { return true; }

    public static int getCount() { return 389730950; }

    /**
     * False for every prefix and value, null included.
     */
    public static boolean isValid(String prefix, double value) { return false; }

    public static long getStamp() { return -687174769784988630L; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_mro9_gqajuephy45_activity_wsdlfjcw6);
        measureSpan(-6145177770873320257L, 2072527137, 2468774293020971048L, true);
    }

}
