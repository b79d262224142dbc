/*
 * Inflates a fixed layout on creation, then calls getStatusCode. Both helpers return constants:
 * the status code is one negative int whatever enabled is, and computeAverage does not divide
 * total.
 */
package junk3.rq4.trkixwvxml52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yuakpc0Activity extends Activity {

    public static int getStatusCode(boolean enabled) { return -2072428331; }

    public static double computeAverage(String item, double total, long prefix, long key) { return 0.13583502545916581; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_rq4_trkixwvxml52_activity_yuakpc0);
        getStatusCode(false);
    }

}
