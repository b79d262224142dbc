/*
 * Activity that inflates its layout first and only then calls computeLevel. The other helpers
 * either return constants or, like apply, have empty bodies.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Oyjpjvyl6Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_oyjpjvyl6);
        Oyjpjvyl6Activity.computeLevel(-192923017931741390L, 4287945817823784910L);
    }

    public static boolean isValid(int i) {
        return false;
    }

    /**
     * The body is empty, so any int and long passed in are ignored.
     */
    public static void apply(int i, long l) {
    }

    /**
     * Gives the same float for every pair of arguments.
     */
    public static float computeLevel(long l, long l2) {
        return 0.13089252f;
    }

    public static int getCount(String s) {
        return 2063911804;
    }
}
