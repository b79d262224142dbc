/*
 * An activity that calls isExpired with a fixed timestamp, ignores the answer, and sets its
 * layout. Each of its three helpers returns a constant.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler6Activity extends Activity {

    public static double measureLoad() {
        return 0.5616379941330568;
    }

    /**
     * Returns false for every stamp, negative ones included.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }

    /**
     * Returns one fixed string that does not contain the stamp.
     */
    public static String formatStamp(long stamp) {
        return "oammjnggu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-6036534257267820107L);
        setContentView(R.layout.junk1_dgy6_xvdfsfybces78_activity_sxqiieauu6);
    }
}
