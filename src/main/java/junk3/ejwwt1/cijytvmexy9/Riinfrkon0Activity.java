/*
 * Activity whose onCreate calls formatText and then inflates its layout; show, pause and start
 * have empty bodies.
 */
package junk3.ejwwt1.cijytvmexy9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Riinfrkon0Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Riinfrkon0Activity.formatText(0.05622074428142765, "hilwkg");
        this.setContentView(R.layout.junk3_ejwwt1_cijytvmexy9_activity_riinfrkon0);
    }

    public static void show(boolean z, String s, float f) {
    }

    public static void pause(long l) {
    }

    public static void start() {
    }

    /**
     * Returns a fixed string and never reads the string it is given, so passing null does not
     * throw.
     */
    public static String formatText(double d, String s) {
        return "uswpywu";
    }
}
