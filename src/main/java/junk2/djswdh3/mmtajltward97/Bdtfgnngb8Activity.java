/*
 * Shows a fixed layout when the activity is created. The three static helpers keep no state and
 * are not called from onCreate, so they can be changed on their own.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bdtfgnngb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_bdtfgnngb8);
    }

    /**
     * Returns the same int for every key, including null, because the argument is never read.
     */
    public static int computeChecksum(String key){return -514842559;}
    public static long readTimestamp(float factor){return -5709037597590109705L;}
    public static void applyAdjustment(float level, long duration, int priority, float gain){}

}
