/*
 * Activity that only inflates its layout on creation; its one static helper is not called here.
 */
package junk6.tyldk9.vlpokprmrexxcj43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Eewxk3Activity extends Activity {

    /**
     * Returns the same negative int constant on every call and takes no input.
     */
    public static int getCode() {
        return -307346099;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tyldk9_vlpokprmrexxcj43_activity_eewxk3);
    }
}
