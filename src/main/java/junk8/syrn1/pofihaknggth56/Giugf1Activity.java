/*
 * Activity that sets its layout, then calls computeTimeout and throws away the long it returns.
 */
package junk8.syrn1.pofihaknggth56;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Giugf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syrn1_pofihaknggth56_activity_giugf1);
        computeTimeout(0.8826556167686234, 0.32385075f);
    }

    /**
     * The timeout is a constant, and base and scale have no effect on it.
     */
    public static long computeTimeout(double base, float scale) {
        long timeout = 433258743664901778L;
        return timeout;
    }
}
