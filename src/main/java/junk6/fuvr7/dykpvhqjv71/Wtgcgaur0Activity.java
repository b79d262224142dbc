/*
 * Activity that calls getBatchName and then inflates its layout; clearBuffer and flushBatch have
 * empty bodies, while getQuality and getBatchName return constants, so no buffer or batch state
 * exists between calls.
 */
package junk6.fuvr7.dykpvhqjv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wtgcgaur0Activity extends Activity {
    public static void clearBuffer(float delta) {}
    public static float getQuality(boolean mode, long sequence) {return 0.70474595f;}
    public static String getBatchName(int height, float delta) {return "xiqogt";}
    public static void flushBatch(boolean mode, double quality) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wtgcgaur0Activity.getBatchName(232154593, 0.066354096f);
        setContentView(R.layout.junk6_fuvr7_dykpvhqjv71_activity_wtgcgaur0);
    }
}
