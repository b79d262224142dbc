/*
 * Calls isMatched before inflating its layout and ignores the answer.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nbcnl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatched(true, "wevwbqxx", true, 695625263);
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_nbcnl7);
    }

    /**
     * Returns true for every combination of arguments, so callers cannot use it to tell inputs
     * apart.
     */
    public static boolean isMatched(boolean threshold, String window, boolean buffer, int value) {
        return true;
    }

    public static int computePriority(boolean token) {
        return 268882655;
    }
}
