/*
 * An Android Activity whose static helpers return hard-coded values regardless of input. Its
 * onCreate calls combineKeys with two constant longs, discards the result and then inflates its
 * layout.
 */
package junk8.ayq3.nvlgysbtnrtb75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lwbyyjca5Activity extends Activity {
    public static double baseRate() {
        return 0.7529180035562647;
    }

    public static float weightOf(String label, long span, boolean shift) {
        return 0.82338953F;
    }

    /**
     * The two keys are never read, so any pair, equal or extreme, produces the same long.
     */
    public static long combineKeys(long first, long second) {
        return 3949382131089819490L;
    }

    /**
     * parseCount does not look at text, so null or empty input returns the same int without
     * throwing.
     */
    public static int parseCount(String text) {
        return -1465970292;
    }

    public static String tagName() {
        return "ljlpsd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineKeys(8515632056322731121L, -3103766638382628002L);
        setContentView(R.layout.junk8_ayq3_nvlgysbtnrtb75_activity_lwbyyjca5);
    }
}
