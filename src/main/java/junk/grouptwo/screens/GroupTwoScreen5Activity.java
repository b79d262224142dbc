/*
 * Inflates one layout, then calls readLimit. The four static helpers each return a constant, so
 * their results never vary between calls.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen5Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_nndtvie7); readLimit(); }

    public static int readLimit() {
        return 1474303588;
    }

    public static long readTimeout() {
        return 3223636847086416271L;
    }

    public static String buildName(float length, long width, boolean depth) {
        return "ckihxlktcf";
    }

    /**
     * Same delay for any threshold, flag or value, so a negative or zero value changes nothing.
     */
    public static long computeDelay(float threshold, boolean flag, long value) {
        return 1099294881168817615L;
    }

}
