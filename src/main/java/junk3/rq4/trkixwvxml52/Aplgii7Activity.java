/*
 * Sets its layout on creation and then calls getIndex with a literal double. Both helpers return
 * constants, so getIndex gives the same int for any value and isSatisfied always answers true.
 */
package junk3.rq4.trkixwvxml52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aplgii7Activity extends Activity {

    public static boolean isSatisfied(double limit, long offset) { return true; }

    public static int getIndex(double value) { return 812245245; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_rq4_trkixwvxml52_activity_aplgii7);
        getIndex(0.19773705291295784);
    }

}
