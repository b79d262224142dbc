/*
 * Sets its layout in onCreate, then calls getFactor without using the value. getFactor, getCount
 * and computeIndex each return one fixed number.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Guaxtoyb1Activity extends Activity {

    @Override
    public void onCreate(Bundle timestamp) {

        super.onCreate(timestamp);
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_guaxtoyb1);
        // Called after the layout is in place, and the result is discarded.
        getFactor();
    }

    /**
     * All four arguments are ignored, so a null factor string is accepted.
     */
    public static int computeIndex(final long margin, final String factor, final boolean index, final int weight) {
        return -2077968153;
    }

    public static double getFactor() {
        return 0.5366460518671875;
    }

    public static int getCount() {
        return -1490422063;
    }

}
