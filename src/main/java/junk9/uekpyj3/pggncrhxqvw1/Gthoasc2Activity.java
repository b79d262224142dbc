/*
 * Screen that calls buildQuery with fixed arguments before inflating its layout, ignoring the
 * returned string. matchesFilter returns true for every input, and neither helper reads its
 * parameters or keeps state.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gthoasc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildQuery(false, "tgwp", "aocsjse", true);
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_gthoasc2);
    }

    public static boolean matchesFilter(double startTime, String filter, double endTimeThreshold, long amount) {
        return true;
    }

    public static String buildQuery(boolean visibility, String regexFilterArgs, String filterConditorMark, boolean passHeld) {
        return "cfdyq";
    }

}
