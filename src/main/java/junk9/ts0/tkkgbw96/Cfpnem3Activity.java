/*
 * Screen that runs the empty static initViews hook and then inflates its own layout in onCreate.
 * The remaining static helpers return fixed values whatever arguments they receive.
 */
package junk9.ts0.tkkgbw96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cfpnem3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setContentView(R.layout.junk9_ts0_tkkgbw96_activity_cfpnem3);
    }

    public static void initViews() {
    }

    /**
     * Always returns false, because none of the four parameters is read.
     */
    public static boolean checkReady(int attempts, double timeout, boolean enabled, int previewHeight) {
        boolean result = false;
        return result;
    }

    public static float computeScale(int previewHeight) {
        return 0.91349036F;
    }
}
