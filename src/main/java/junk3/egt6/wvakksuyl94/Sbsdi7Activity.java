/*
 * Activity whose onCreate fetches a fixed tag string from getTag, which is not kept, before
 * inflating its layout.
 */
package junk3.egt6.wvakksuyl94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sbsdi7Activity extends Activity {
    @Override  // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sbsdi7Activity.getTag();
        this.setContentView(R.layout.junk3_egt6_wvakksuyl94_activity_sbsdi7);
    }

    public static String getTag() {
        return "ffah";
    }
}
