/*
 * Inflates one layout on creation after calling a version getter; the class has no fields.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mkwmhpknq0Activity extends Activity {

    /**
     * Returns a fixed negative long for every float and port value.
     */
    public static long getVersion(float isWifiPresent, int port) {
        return -4435313543897218843l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersion(0.72158253f, -1201818053);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_mkwmhpknq0);
    }
}
