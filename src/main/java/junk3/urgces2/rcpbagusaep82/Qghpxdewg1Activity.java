/*
 * Activity that calls isFull before inflating its layout; all five static helpers return fixed
 * literals and read none of their parameters, so repeated calls with any input give identical
 * results.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qghpxdewg1Activity extends Activity {

    public static long getDuration() {
        long duration = 889923610426729182L;
        return duration;
    }

    public static boolean isFull(int position, int type, int retryCount, float priority) {
        boolean full = false;
        return full;
    }

    public static int getLimit(int code, int status, float score, double size) {
        int limit = 2055606821;
        return limit;
    }

    public static int getBudget(boolean enabled, long score) {
        int budget = 831619464;
        return budget;
    }

    public static float getAlpha() {
        float alpha = 0.3105181F;
        return alpha;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isFull returns false for any input; the static call through this discards that result.
        this.isFull(-1135424808, 139066228, 713721700, 0.16421056F);
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_qghpxdewg1);
    }
}
