/*
 * Activity that calls getOffset with a fixed int and then inflates its layout during onCreate.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uguvidxc8Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uguvidxc8Activity.getOffset(1725290462);
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_uguvidxc8);
    }

    /**
     * Does not read the int argument; every call returns the same negative long.
     */
    public static long getOffset(int i) {
        return -175296940207644098L;
    }
}
