/*
 * Activity that inflates its layout, then calls getTimeout, which ignores its angle and always
 * returns one negative long; the result is discarded.
 */
package junk3.yhf0.serfounxmhegq32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Geqvgh5Activity extends Activity {

    public static long getTimeout(float angle) {
        long timeout = -12616320598230370L;
        return timeout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_yhf0_serfounxmhegq32_activity_geqvgh5);
        this.getTimeout(0.6395411F);
    }
}
