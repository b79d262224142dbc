/*
 * Activity that queries isReady with fixed arguments in onCreate, ignores the answer, and then
 * sets its layout.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mjnrmc0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mjnrmc0Activity.isReady(0.9580941F, -4266741290635144100L);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_mjnrmc0);
    }

    /**
     * Returns true for every level and stamp, so callers never see a not-ready state.
     */
    public static boolean isReady(float level, long stamp) {
        return true;
    }


}
