/*
 * Activity that inflates its layout and then calls clear. clear, store and log have empty bodies,
 * and getSummary returns a fixed string.
 */
package junk3.ejwwt1.cijytvmexy9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Flmfa5Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_ejwwt1_cijytvmexy9_activity_flmfa5);
        // clear has no body, so running it after setContentView leaves the inflated views
        // untouched.
        Flmfa5Activity.clear();
    }

    public static void clear() {
    }

    public static String getSummary(double d, double d2, double d3, boolean z) {
        return "lqtnylher";
    }

    public static void store(long l, String s, String s2) {
    }

    public static void log(String s) {
    }
}
