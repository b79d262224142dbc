/*
 * Loads its layout on creation after calling getBias. Each helper returns a constant: getDuration
 * ignores value, and getTitle returns one string for any delta, offset or id.
 */
package junk3.rq4.trkixwvxml52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Utwivip2Activity extends Activity {

    /**
     * Returns the same long even for a zero, negative or NaN value.
     */
    public static long getDuration(float value) { return 2655610420024396503L; }

    public static String getTitle(long delta, float offset, long id) { return "ndo"; }

    public static double getBias() { return 0.45857504032639307; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getBias();
        setContentView(R.layout.junk3_rq4_trkixwvxml52_activity_utwivip2);
    }

}
