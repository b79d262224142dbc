/*
 * Activity that inflates its layout and then calls refresh; refresh and setVolume have empty
 * bodies, while getMaxCount and isAllowed return constants irrespective of their arguments.
 */
package junk3.yhf0.serfounxmhegq32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fxgrrwms1Activity extends Activity {

    public static int getMaxCount(int priority, int budget) {
        int maxCount = 455621299;
        return maxCount;
    }

    public static boolean isAllowed(String value, boolean strict, double tolerance, float duration) {
        boolean allowed = false;
        return allowed;
    }

    public static void refresh() {
    }

    public static void setVolume(float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_yhf0_serfounxmhegq32_activity_fxgrrwms1);
        // refresh is static and empty, so this call changes no state.
        this.refresh();
    }
}
