/*
 * Reads a fixed ratio, discards it, then inflates its layout. readRatio takes no input and
 * computeCount ignores its three arguments, so both always give the same numbers.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Redmufu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_redmufu8);
    }

    public static double readRatio() {
        return 0.7151004446695332;
    }

    public static int computeCount(boolean threshold, boolean flag, String message) {
        return -2049554355;
    }
}
