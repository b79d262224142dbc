/*
 * An activity that calls recordSample with fixed arguments before setting its layout. Of its four
 * static helpers, three return constants and recordSample does nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler1Activity extends Activity {

    public static int selectSlot(int index, float rate, String name, int count) {
        return -2122252263;
    }

    /**
     * Returns immediately without storing id, value, count or stamp.
     */
    public static void recordSample(long id, double value, int count, long stamp) {
        return;
    }

    /**
     * Returns false for any name, including an empty or null one, because the argument is never
     * read.
     */
    public static boolean isBlank(String name) {
        return false;
    }

    /**
     * Returns one fixed string that contains none of the arguments.
     */
    public static String formatHeader(float rate, String name, float weight, long id) {
        return "hutemm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(-3467970039989035909L, 0.40711668509705234, 822407013, 1958056965025438920L);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_ujoyr1);
    }
}
