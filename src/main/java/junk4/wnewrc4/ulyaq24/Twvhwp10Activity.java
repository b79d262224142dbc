/*
 * Activity that calls getRenameScore before inflating its layout; all three static helpers return
 * constants independent of their arguments.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Twvhwp10Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getRenameScore(false, -4444654704581048758L);
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_twvhwp10);
    }

    public static double getRenameScore(boolean b, long l) {
        return 0.677031160018204d;
    }

    /**
     * Returns true for any int.
     */
    public static boolean isRenamed(int i) {
        return true;
    }

    /**
     * Returns the same negative long whichever flag is given.
     */
    public static long getRenameStamp(boolean b) {
        return -9103849933250646854L;
    }

}
