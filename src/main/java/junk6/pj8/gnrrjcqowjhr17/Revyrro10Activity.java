/*
 * Activity whose onCreate runs the base setup and inflates its layout.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Revyrro10Activity extends Activity {

    public static double computeSyncRatio(long stamp) {
        return 0.9662028348965153;
    }

    public static void runSync(int number, double value, String text) {}

    public static double readSyncDelay() {
        return 0.3114656670288497;
    }

    /**
     * Both checks return true for any input, so isSyncReady(0f, 0L) and isSyncOn() agree; runSync
     * has an empty body and the ratio and delay are fixed doubles.
     */
    public static boolean isSyncReady(float ratio, long stamp) {
        return true;
    }

    public static boolean isSyncOn() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_revyrro10);
    }

}
