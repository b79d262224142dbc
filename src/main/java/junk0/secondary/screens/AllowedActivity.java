/*
 * A screen that calls isAllowed with a string and two floats before setting its layout. The class
 * also holds three static helpers, and each of them returns a constant.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class AllowedActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isAllowed("brquf", 0.85846823F, 0.12975723F);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_wfynv11);
    }

    /**
     * Returns true for every name, null included, since no parameter is read.
     */
    public static boolean isAllowed(String name, float text, float token) {
        return true;
    }

    /**
     * Returns one fixed int whatever the two strings and mode are.
     */
    public static int computeSlot(String duration, String index, long mode) {
        return 1180963696;
    }

    /**
     * Returns one fixed long whatever score is, NaN included.
     */
    public static long getDelay(double score) {
        return 5080103268824204207L;
    }

    public static float getGain() {
        return 0.6560499F;
    }
}
