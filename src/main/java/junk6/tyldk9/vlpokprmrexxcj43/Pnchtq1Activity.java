/*
 * Inflates one layout on creation after a call to a message helper that returns a constant string.
 */
package junk6.tyldk9.vlpokprmrexxcj43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pnchtq1Activity extends Activity {

    /**
     * Every argument is ignored, so the returned string never varies.
     */
    public static String getMessage(float amount, double current, boolean status, long id) {
        return "dwwedgbayd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it executes before any view exists.
        getMessage(0.60716975f, 0.8289949633882218, true, -1152851482100633129l);
        setContentView(R.layout.junk6_tyldk9_vlpokprmrexxcj43_activity_pnchtq1);
    }
}
