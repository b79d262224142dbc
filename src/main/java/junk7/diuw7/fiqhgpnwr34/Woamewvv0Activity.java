/*
 * Shows one layout when created after first calling a nonce getter; the two static helpers keep no
 * state.
 */
package junk7.diuw7.fiqhgpnwr34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Woamewvv0Activity extends Activity {

    /**
     * Takes four values and returns without acting on any of them.
     */
    public static void adjustBounds(float node, double signature, double degree, int jobId) {

    }

    /**
     * Fixed negative long, independent of both arguments.
     */
    public static long getNonce(long mismatchCount, int num) {
        return -1320346415769772073l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNonce(2453138609181524868l, -1272201118);
        setContentView(R.layout.junk7_diuw7_fiqhgpnwr34_activity_woamewvv0);
    }
}
