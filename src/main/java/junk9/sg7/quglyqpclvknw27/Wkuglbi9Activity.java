/*
 * Sets a fixed layout in onCreate and exposes four static helpers, each returning a constant of
 * its declared type without reading its arguments.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wkuglbi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both strings are ignored; the call yields a fixed double and changes no state.
        valueDouble("fmm", "svhgvp");
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_wkuglbi9);
    }

    public static int valueInt(long start, float dp, long start2) {
        return 669671150;
    }

    public static long valueLong() {
        return -968168159919011566L;
    }

    public static double valueDouble(String tag, String user) {
        return 0.37491393693266684;
    }

    public static String valueString(String text, int ids, long start) {
        return "vqhj";
    }
}
