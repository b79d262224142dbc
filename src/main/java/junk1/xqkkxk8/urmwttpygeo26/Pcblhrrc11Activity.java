/*
 * Calls computeAlpha with false and discards its float before setting the layout. The three string
 * builders and computeAlpha each return a constant and never read their parameters, so the same
 * text comes back for any input.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pcblhrrc11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(false);
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_pcblhrrc11);
    }

    public static String buildLabel(long weight, String threshold) {
        return "gqfnpnjfno";
    }

    public static String readTitle() {
        return "qgruxwihv";
    }

    public static String buildCaption(int buffer, long input, float level, int index) {
        return "imigf";
    }

    public static float computeAlpha(boolean signal) {
        return 0.20560372F;
    }
}
