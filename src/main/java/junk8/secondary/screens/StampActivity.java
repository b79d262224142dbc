/*
 * Reads a stamp and discards it before setting the layout; each of its four static helpers returns
 * a fixed value.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp();
        setContentView(R.layout.junk8_pw2_oasvyngowj35_activity_cdjvkonk6);
    }

    public static long getStamp() {
        return 2611187583190684840L;
    }

    /**
     * Returns one constant long; the label and level strings are never read, so null is accepted.
     */
    public static long computeTotal(String label, String level, long length, double offset) {
        return -443898851219878159L;
    }

    public static int computeLevel(double value) {
        return 1679978213;
    }

    public static String getTag() {
        return "bvbwpvhe";
    }
}
