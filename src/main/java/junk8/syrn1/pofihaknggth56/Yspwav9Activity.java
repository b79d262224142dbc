/*
 * Activity that calls resolveMode during onCreate and then inflates its layout; resolveMode
 * returns one fixed int that neither invert nor tag alters.
 */
package junk8.syrn1.pofihaknggth56;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yspwav9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveMode(-465414213, false, "eaoepqid");
        setContentView(R.layout.junk8_syrn1_pofihaknggth56_activity_yspwav9);
    }

    public static long fetchStamp() {
        long stamp = -2836355624391938687L;
        return stamp;
    }

    public static int resolveMode(int flag, boolean invert, String tag) {
        int mode = -1033677217;
        return mode;
    }

    /**
     * The body is empty, so nothing is written for any tag, level or weight.
     */
    public static void logEvent(String tag, int level, float weight) {
    }
}
