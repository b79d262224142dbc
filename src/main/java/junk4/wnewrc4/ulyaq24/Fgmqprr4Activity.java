/*
 * Activity that calls getAverage before inflating its layout; the other four static helpers are
 * not called here and each returns a constant.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fgmqprr4Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The double result is discarded, so this call changes nothing the activity shows.
        getAverage("yytgeype", 0.20566504391500706d);
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_fgmqprr4);
    }

    public static double getAverage(String s, double d) {
        return 0.10894799113505105d;
    }

    public static int getBucketSize(long l, String s, float f, double d) {
        return 1566581094;
    }

    /**
     * Returns the same negative int for any long, int, flag and string.
     */
    public static int getSortKey(long l, int i, boolean b, String s) {
        return -1585018099;
    }

    public static int getRowLimit() {
        return -786066026;
    }

    /**
     * Takes no input and returns a fixed float.
     */
    public static float getThreshold() {
        return 0.32412368f;
    }

}
