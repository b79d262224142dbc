/*
 * Activity whose onCreate calls reset before inflating its layout. Every other static method
 * returns a fixed value of its type, and the methods share no state.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Glsuckc5Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glsuckc5Activity.reset();
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_glsuckc5);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double computeWeight(String s, double d, String s2) {
        return 0.2778335799804905;
    }

    public static String getMessage() {
        return "loh";
    }

    /**
     * The body is empty, so the call from onCreate has no effect on the activity.
     */
    public static void reset() {
    }

    public static long readOffset(String s) {
        return 1185355945183275380L;
    }
}
