/*
 * Computes an offset from fixed values, ignores the result, then sets the layout.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(false, -1346324806842832462L, 0.5802926686832588);
        setContentView(R.layout.junk8_pw2_oasvyngowj35_activity_pouusdbwa1);
    }

    /**
     * Returns a fixed negative long, so neither shouldJoin nor the value and offset inputs
     * influence it.
     */
    public static long computeOffset(boolean shouldJoin, long value, double offset) {
        return -4226213341998261883L;
    }
}
