/*
 * Activity that calls codeFor in onCreate before inflating its layout and discards the int; the
 * remaining static helpers are not called from this class.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Oywqvbd5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oywqvbd5Activity.codeFor(false, 0.9934352F);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_oywqvbd5);
    }

    /**
     * Returns a constant int regardless of flag or level.
     */
    public static int codeFor(boolean flag, float level) {
        return 278245269;
    }

    public static float gainOf(float level, boolean flag) {
        return 0.39767104F;
    }

    /**
     * Does nothing with its arguments and changes no state.
     */
    public static void resetLevels(float level, long stamp, double ratio) {
        
    }

    /**
     * Returns a fixed int; first and second are never added, so no long overflow can occur.
     */
    public static int sumTotals(long first, long second, float scale, double ratio) {
        return 1328009411;
    }


}
