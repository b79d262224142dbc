/*
 * An activity that calls codeFor with a fixed index, discards the string, and sets its layout.
 * Each of its helpers returns a constant.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler2Activity extends Activity {

    /**
     * Returns the same string for every index.
     */
    public static String codeFor(int index) {
        return "cxsioxbq";
    }

    /**
     * Returns a fixed negative int regardless of the lengths of name or label.
     */
    public static int lengthOf(boolean flag, String name, long id, String label) {
        return -1694628467;
    }

    public static String versionName() {
        return "pmtfi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(142927044);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_yehrixuw2);
    }
}
