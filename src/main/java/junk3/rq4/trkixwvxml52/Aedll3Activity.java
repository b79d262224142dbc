/*
 * Displays a fixed layout when created; neither helper is called from onCreate.
 */
package junk3.rq4.trkixwvxml52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aedll3Activity extends Activity {

    public static String getName() { return "jkdcumci"; }

    /**
     * Returns the same string for any margin, width, offset or unit, a null unit included.
     */
    public static String getPrefix(double margin, double width, long offset, String unit) { return "rtp"; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_rq4_trkixwvxml52_activity_aedll3);
    }

}
