/*
 * Activity that calls getSeed, drops its result and then inflates its own layout.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Toehxfm3Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getSeed(998501220, true);
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_toehxfm3);
    }

    /**
     * Both parameters are ignored; the same long comes back on every call.
     */
    public static long getSeed(int i, boolean b) {
        return 8484588256718898900L;
    }

}
