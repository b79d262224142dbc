/*
 * Activity whose onCreate calls computeMetric before inflating its layout; both static helpers
 * return constants.
 */
package junk3.ejwwt1.cijytvmexy9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Awefqpm4Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Awefqpm4Activity.computeMetric();
        this.setContentView(R.layout.junk3_ejwwt1_cijytvmexy9_activity_awefqpm4);
    }

    /**
     * Returns false for every string, null included, because the argument is not read.
     */
    public static boolean isSupported(String s) {
        return false;
    }

    public static double computeMetric() {
        return 0.7824062543058797;
    }
}
