/*
 * Activity whose onCreate calls getDuration, which returns a fixed long, and then inflates its own
 * layout.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fusmw3Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fusmw3Activity.getDuration();
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_fusmw3);
    }

    public static long getDuration() {
        return -3737589686776890117L;
    }
}
