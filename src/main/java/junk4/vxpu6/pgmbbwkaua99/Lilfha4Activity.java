/*
 * Activity that calls getLocaleTag before inflating its layout; saveDraft and getQualityLevel are
 * static helpers not called here.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lilfha4Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned string is discarded, so this call has no effect on the activity.
        getLocaleTag(0.4990691f, -2266250073845522794L, 0.41618519557671396d, 9176178758641363931L);
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_lilfha4);
    }

    /**
     * Empty body, so nothing is stored whatever is passed.
     */
    public static void saveDraft(String s, long l, int i, String s2) {
    }

    public static String getLocaleTag(float f, long l1, double d, long l2) {
        return "vyn";
    }

    /**
     * Returns one fixed int for any strings and flags, null strings included.
     */
    public static int getQualityLevel(String s1, String s2, boolean b1, boolean b2) {
        return 402854892;
    }

}
