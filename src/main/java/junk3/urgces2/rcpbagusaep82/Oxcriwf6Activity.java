/*
 * Activity that inflates its layout, then calls isChecked, which ignores its flag and always
 * returns false; the result is discarded.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Oxcriwf6Activity extends Activity {

    public static boolean isChecked(boolean pending) {
        boolean checked = false;
        return checked;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_oxcriwf6);
        Oxcriwf6Activity.isChecked(true);
    }
}
