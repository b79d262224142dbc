/*
 * Activity that calls computeCount and then sets its layout in onCreate. The four static helpers
 * each return a constant and ignore their arguments, and the class holds no fields.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jbspgsg11Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jbspgsg11Activity.computeCount("eubvdghr", 0.124895394f);
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_jbspgsg11);
    }

    public static boolean isExpired(long l) {
        return false;
    }

    public static double computeFactor(boolean z, float f) {
        return 0.9308619053182918;
    }

    public static float computeAmount(float f, long l, long l2) {
        return 0.75496155f;
    }

    /**
     * Returns the same negative int for any float and any string, null included, because neither
     * argument is read.
     */
    public static int computeCount(String s, float f) {
        return -1144077628;
    }
}
