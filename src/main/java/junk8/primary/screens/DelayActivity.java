/*
 * Sets its layout and then reads a delay value whose result is discarded.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ihcnlv1_tyhvrtrfdjpei0_activity_tmeosy0);
        getDelay();
    }

    /**
     * Returns the same negative long on every call; no state backs it.
     */
    public static long getDelay() {
        return -6455940809767974597L;
    }
}
