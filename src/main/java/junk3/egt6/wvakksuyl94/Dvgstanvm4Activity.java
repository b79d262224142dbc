/*
 * Activity that calls computeRatio and then inflates its layout in onCreate. Every static method
 * here returns a constant and ignores its arguments, so none of them changes what the screen
 * shows.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dvgstanvm4Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not stored, so swapping this line with setContentView changes
        // nothing visible.
        Dvgstanvm4Activity.computeRatio(3259846878675597134L, -1201452529, "evcnntftss");
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_dvgstanvm4);
    }

    public static int computeIndex(float f, double d, double d2) {
        return -1980604728;
    }

    public static String getTitleLabel() {
        return "mgrgbokdkx";
    }

    public static double computeRatio(long l, int i, String s) {
        return 0.8621927507917659;
    }

    public static long getTimestamp() {
        return 2611260449803383102L;
    }

    public static boolean isActive(double d, float f, double d2) {
        return false;
    }
}
